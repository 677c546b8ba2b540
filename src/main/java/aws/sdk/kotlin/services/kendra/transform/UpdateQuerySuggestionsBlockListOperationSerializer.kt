package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsBlockListRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UpdateQuerySuggestionsBlockListOperationSerializer : HttpSerialize<UpdateQuerySuggestionsBlockListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateQuerySuggestionsBlockListRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The request always goes to the root path with POST, so the serialized body is what
            // carries the request's content.
            path = "/"
        }
        val payload = serializeUpdateQuerySuggestionsBlockListOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and adds the JSON
            // 1.1 type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
