package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.StopDataSourceSyncJobRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class StopDataSourceSyncJobOperationSerializer : HttpSerialize<StopDataSourceSyncJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopDataSourceSyncJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The request always goes to the root path "/", so nothing about the operation is placed
        // in the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        builder.body = ByteArrayContent(serializeStopDataSourceSyncJobOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves alone any Content-Type that is already set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
