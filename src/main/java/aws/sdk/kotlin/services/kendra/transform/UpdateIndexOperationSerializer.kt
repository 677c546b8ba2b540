package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateIndexRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UpdateIndexOperationSerializer : HttpSerialize<UpdateIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateIndexRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            // Every request is a POST to the root path.
            url {
                path = "/"
            }
            val payload = serializeUpdateIndexOperationBody(context, input)
            body = ByteArrayContent(payload)
            // setMissing leaves any Content-Type already set on the request in place.
            if (body !is HttpBody.Empty) { headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        }
}
