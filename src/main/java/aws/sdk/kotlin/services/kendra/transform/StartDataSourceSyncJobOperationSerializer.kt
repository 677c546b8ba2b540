package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.StartDataSourceSyncJobRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * Serialize [StartDataSourceSyncJobRequest] for `StartDataSourceSyncJob` operation
 */
class StartDataSourceSyncJobOperationSerializer : HttpSerialize<StartDataSourceSyncJobRequest> {
    /**
     * Every request is a POST to "/" carrying the fields as a JSON body.
     */
    override suspend fun serialize(context: ExecutionContext, input: StartDataSourceSyncJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val builder = this
        val payload = serializeStartDataSourceSyncJobOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is set only when a body is present, and setMissing keeps any value already
        // on the request.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
