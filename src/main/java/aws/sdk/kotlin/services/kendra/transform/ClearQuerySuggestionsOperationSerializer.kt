/*
 * Builds the HTTP request for the clear-query-suggestions call: a POST to the root path whose body
 * is a JSON object holding the index id. The body bytes come from
 * serializeClearQuerySuggestionsOperationBody. The JSON 1.1 content type is added only when the
 * body is not empty.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ClearQuerySuggestionsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class ClearQuerySuggestionsOperationSerializer : HttpSerialize<ClearQuerySuggestionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ClearQuerySuggestionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeClearQuerySuggestionsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}

internal fun serializeClearQuerySuggestionsOperationBody(context: ExecutionContext, input: ClearQuerySuggestionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null indexId is left out, so the body becomes an empty JSON object rather than
        // carrying an explicit null.
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    // The serialized bytes are returned for the caller to wrap as the request body.
    return serializer.toByteArray()
}
