/*
 * Gives AwsJsonProtocol.Config the same serviceShapeName and version as every service config shown
 * here.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListDataSourceSyncJobsServiceConfig : (AwsJsonProtocol.Config) -> Unit by ({
    it.serviceShapeName = "AWSKendraFrontendService"
    it.version = "1.1"
})
