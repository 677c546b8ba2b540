/*
 * Builds the HTTP request for a Kendra GetQuerySuggestions call. serialize fixes the method to
 * POST and the path to "/". It then fills the body from serializeGetQuerySuggestionsOperationBody,
 * which writes IndexId, MaxSuggestionsCount and QueryText as a JSON object, leaving out any that
 * are null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.GetQuerySuggestionsRequest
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

class GetQuerySuggestionsOperationSerializer : HttpSerialize<GetQuerySuggestionsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetQuerySuggestionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeGetQuerySuggestionsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The JSON content type is added only for a non-Empty body, and setMissing leaves any
        // Content-Type already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeGetQuerySuggestionsOperationBody(context: ExecutionContext, input: GetQuerySuggestionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val MAXSUGGESTIONSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxSuggestionsCount"))
    val QUERYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXID_DESCRIPTOR)
        field(MAXSUGGESTIONSCOUNT_DESCRIPTOR)
        field(QUERYTEXT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as null; for example, only queryText set
        // gives {"QueryText":"..."}.
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.maxSuggestionsCount?.let { field(MAXSUGGESTIONSCOUNT_DESCRIPTOR, it) }
        input.queryText?.let { field(QUERYTEXT_DESCRIPTOR, it) }
    }
    // Bytes are taken after serializeStruct has closed the object, so the payload is a complete
    // JSON document.
    return serializer.toByteArray()
}
