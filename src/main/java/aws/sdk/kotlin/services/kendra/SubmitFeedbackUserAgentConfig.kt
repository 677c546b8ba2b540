/*
 * Hands the shared awsUserAgentMetadata to the UserAgent middleware for each SubmitFeedback
 * request roundTrip sends.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object SubmitFeedbackUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
