/*
 * Sets the user agent middleware's static metadata to the shared same-package awsUserAgentMetadata
 * value.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object BatchGetDocumentStatusUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
