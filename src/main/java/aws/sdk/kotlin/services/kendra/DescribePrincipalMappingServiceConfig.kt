/*
 * Configures AwsJsonProtocol for this operation by setting a fixed serviceShapeName and version on
 * each call.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DescribePrincipalMappingServiceConfig : (AwsJsonProtocol.Config) -> Unit by ({
    it.serviceShapeName = "AWSKendraFrontendService"
    it.version = "1.1"
})
