package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata

/**
 * The user-agent metadata every operation's UserAgentConfig sends.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata(serviceId = "kendra", version = "0.1.0")
