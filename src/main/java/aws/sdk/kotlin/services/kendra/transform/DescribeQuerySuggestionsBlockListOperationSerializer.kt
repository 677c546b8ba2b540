/*
 * Builds the DescribeQuerySuggestionsBlockList request: a POST to "/" whose JSON body holds the
 * input's non-null Id and IndexId, written by
 * serializeDescribeQuerySuggestionsBlockListOperationBody.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeQuerySuggestionsBlockListRequest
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

class DescribeQuerySuggestionsBlockListOperationSerializer : HttpSerialize<DescribeQuerySuggestionsBlockListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeQuerySuggestionsBlockListRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeDescribeQuerySuggestionsBlockListOperationBody(context, input))
        // The JSON 1.1 Content-Type is set only when the body is not Empty and no Content-Type is
        // already present.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}

internal fun serializeDescribeQuerySuggestionsBlockListOperationBody(context: ExecutionContext, input: DescribeQuerySuggestionsBlockListRequest): ByteArray {
    val serializer = JsonSerializer()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    // The order of these field() calls fixes the descriptors' indices within OBJ_DESCRIPTOR.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are omitted. A request with both members null serializes to {}, and one
        // with only id "x" serializes to {"Id":"x"}.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    // toByteArray returns what the struct block wrote, and that becomes the ByteArrayContent body.
    return serializer.toByteArray()
}
