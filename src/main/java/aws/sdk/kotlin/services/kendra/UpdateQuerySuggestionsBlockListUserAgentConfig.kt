/*
 * Assigns the package-level awsUserAgentMetadata as static metadata on each UserAgent.Config this
 * function object receives.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateQuerySuggestionsBlockListUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
