package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchDeleteDocumentRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class BatchDeleteDocumentOperationSerializer : HttpSerialize<BatchDeleteDocumentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchDeleteDocumentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // Every request goes to the root path.
            path = "/"
        }
        val serializerPayload = serializeBatchDeleteDocumentOperationBody(context, input)
        body = ByteArrayContent(serializerPayload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller already set.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}
