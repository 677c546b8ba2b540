/*
 * Assigns the package-level awsUserAgentMetadata as static metadata on any UserAgent.Config passed
 * to invoke.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateDataSourceUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
