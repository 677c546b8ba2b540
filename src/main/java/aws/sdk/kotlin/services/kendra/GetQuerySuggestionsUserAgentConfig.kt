/*
 * Fills the UserAgent middleware configuration's staticMetadata from the shared
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetQuerySuggestionsUserAgentConfig : (UserAgent.Config) -> Unit by ({
    it.staticMetadata = awsUserAgentMetadata
})
