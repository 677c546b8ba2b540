package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class BatchGetDocumentStatusOperationSerializer : HttpSerialize<BatchGetDocumentStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchGetDocumentStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root; the request contents go only in the JSON body.
            path = "/"
        }
        val payload = serializeBatchGetDocumentStatusOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The content type is set only for a non-empty body, and setMissing keeps any Content-Type
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
