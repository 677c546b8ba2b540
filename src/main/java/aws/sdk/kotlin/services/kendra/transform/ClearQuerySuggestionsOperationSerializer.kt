package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ClearQuerySuggestionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ClearQuerySuggestionsOperationSerializer : HttpSerialize<ClearQuerySuggestionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ClearQuerySuggestionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/". All request data travels in the JSON body.
            path = "/"
        }
        builder.body = ByteArrayContent(serializeClearQuerySuggestionsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type that was already set on the request.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}
