/*
 * Builds the HTTP request for the describe-query-suggestions-config call. The request is a POST to
 * the root path, and its JSON body holds only IndexId. The serializer first sets the method and
 * path. It then gets the body bytes from serializeDescribeQuerySuggestionsConfigOperationBody and
 * wraps them as the request body. Only after that does it add the awsJson1_1 content type, because
 * that step checks the body.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeQuerySuggestionsConfigRequest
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

class DescribeQuerySuggestionsConfigOperationSerializer : HttpSerialize<DescribeQuerySuggestionsConfigRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeQuerySuggestionsConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body must be assigned before the header check below, which inspects builder.body.
        val payload = serializeDescribeQuerySuggestionsConfigOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the request in place.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeDescribeQuerySuggestionsConfigOperationBody(context: ExecutionContext, input: DescribeQuerySuggestionsConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXID_DESCRIPTOR)
    }
    // Null members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // IndexId is the only member written, and only when it is non-null.
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
