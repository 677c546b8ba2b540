/*
 * Sets the user agent middleware's static metadata to the shared same-package awsUserAgentMetadata
 * value, overwriting any earlier one.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object CreateQuerySuggestionsBlockListUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
