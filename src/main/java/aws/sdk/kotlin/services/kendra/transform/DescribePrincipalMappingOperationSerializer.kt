/*
 * Builds the HTTP request for DescribePrincipalMapping. The serializer class sets a POST to "/",
 * asks serializeDescribePrincipalMappingOperationBody for the JSON bytes, stores them as the body
 * and then adds the content type. The body function writes only those of DataSourceId, GroupId and
 * IndexId that are not null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribePrincipalMappingRequest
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

internal class DescribePrincipalMappingOperationSerializer : HttpSerialize<DescribePrincipalMappingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribePrincipalMappingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeDescribePrincipalMappingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The Content-Type is added only when the body is not Empty, and setMissing leaves any
        // value already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribePrincipalMappingOperationBody(context: ExecutionContext, input: DescribePrincipalMappingRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupId"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    // The order of these field() calls sets the descriptors' indices within OBJ_DESCRIPTOR. The
    // order of keys in the output follows the order of the writes in the block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(GROUPID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each let skips a null member, so a request with only groupId "g" serializes to
        // {"GroupId":"g"}, and one with every member null serializes to {}.
        input.dataSourceId?.let { field(DATASOURCEID_DESCRIPTOR, it) }
        input.groupId?.let { field(GROUPID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    // The returned bytes are what the struct block wrote, and the serializer class turns them into
    // the ByteArrayContent body.
    return serializer.toByteArray()
}
