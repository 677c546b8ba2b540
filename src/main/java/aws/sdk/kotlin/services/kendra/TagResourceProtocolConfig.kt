/*
 * Sets the service shape name and protocol version "1.1" on any AwsJsonProtocol.Config this object
 * is invoked with.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object TagResourceProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AWSKendraFrontendService"
        config.version = "1.1"
    }
}
