/*
 * Builds the HTTP request for the Kendra DescribeIndex call: a POST to "/" whose JSON body holds
 * only the index Id. serializeDescribeIndexOperationBody writes the body bytes, which serialize
 * wraps as ByteArrayContent.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest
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

class DescribeIndexOperationSerializer : HttpSerialize<DescribeIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeIndexRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeDescribeIndexOperationBody(context, input))
        // Content-Type is added only for a non-empty body and only when no earlier step set it,
        // since setMissing leaves an existing value alone.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}

internal fun serializeDescribeIndexOperationBody(context: ExecutionContext, input: DescribeIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null id writes no key, giving the body {}, while an id of "abc" gives {"Id":"abc"}.
        input.id?.let { field(ID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
