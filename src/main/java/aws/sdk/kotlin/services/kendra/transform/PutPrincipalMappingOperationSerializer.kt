/*
 * Builds the HTTP request for a PutPrincipalMapping call: a POST to the root path whose body is
 * the request encoded as a JSON object. serialize gets the body bytes from
 * serializePutPrincipalMappingOperationBody, which writes the scalar properties itself and passes
 * the nested GroupMembers value to serializeGroupMembersDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.PutPrincipalMappingRequest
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
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class PutPrincipalMappingOperationSerializer : HttpSerialize<PutPrincipalMappingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutPrincipalMappingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializePutPrincipalMappingOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder and adds the JSON
            // 1.1 media type only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * A new JsonSerializer and new descriptors are created on every call, so calls share no serializer
 * state.
 */
internal fun serializePutPrincipalMappingOperationBody(context: ExecutionContext, input: PutPrincipalMappingRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupId"))
    // GroupMembers is declared as a Struct, so its value is written as a nested JSON object by the
    // function passed in below.
    val GROUPMEMBERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GroupMembers"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    // OrderingId is declared as a Long, so values beyond the Int range are encoded as written.
    val ORDERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OrderingId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(GROUPID_DESCRIPTOR)
        field(GROUPMEMBERS_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(ORDERINGID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    // Each property is written only when non-null; a null property produces no key at all in the
    // output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataSourceId?.let { field(DATASOURCEID_DESCRIPTOR, it) }
        input.groupId?.let { field(GROUPID_DESCRIPTOR, it) }
        input.groupMembers?.let { field(GROUPMEMBERS_DESCRIPTOR, it, ::serializeGroupMembersDocument) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.orderingId?.let { field(ORDERINGID_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
    // The bytes of everything written inside serializeStruct above are returned here and become
    // the request body.
    return serializer.toByteArray()
}
