package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UpdateQuerySuggestionsConfigOperationSerializer : HttpSerialize<UpdateQuerySuggestionsConfigRequest> {

    /**
     * Builds a POST to the root path. All request fields travel in the JSON body, not in the URL.
     */
    override suspend fun serialize(context: ExecutionContext, input: UpdateQuerySuggestionsConfigRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            val builder = this
            builder.method = HttpMethod.POST
            builder.url {
                path = "/"
            }
            
            val payload = serializeUpdateQuerySuggestionsConfigOperationBody(context, input)
            builder.body = ByteArrayContent(payload)
            if (builder.body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder, so the JSON 1.1 media
                // type is only a default.
                builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}
