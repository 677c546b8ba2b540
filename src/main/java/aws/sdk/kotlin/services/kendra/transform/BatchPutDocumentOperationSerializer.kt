package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class BatchPutDocumentOperationSerializer : HttpSerialize<BatchPutDocumentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchPutDocumentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The request always posts to the root path, whatever the input.
            path = "/"
        }

        val content = serializeBatchPutDocumentOperationBody(context, input)
        builder.body = ByteArrayContent(content)

        // Default the Content-Type for a non-empty body
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
