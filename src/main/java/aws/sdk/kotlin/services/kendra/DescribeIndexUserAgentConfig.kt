/*
 * Hands the shared awsUserAgentMetadata to the UserAgent middleware for each DescribeIndex request
 * roundTrip sends.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DescribeIndexUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
