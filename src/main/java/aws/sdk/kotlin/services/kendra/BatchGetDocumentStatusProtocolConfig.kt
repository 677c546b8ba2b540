/*
 * Configures the AWS JSON protocol by setting the service shape name and the protocol version
 * "1.1".
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object BatchGetDocumentStatusProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSKendraFrontendService"
        config.version = "1.1"
    }
}
