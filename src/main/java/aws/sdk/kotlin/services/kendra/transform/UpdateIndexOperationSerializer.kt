/*
 * Builds the HTTP request for UpdateIndex: a POST to "/" whose JSON body holds the request
 * members. serialize creates the request builder and calls serializeUpdateIndexOperationBody for
 * the payload. That function declares one field descriptor per member and groups them into an
 * object descriptor. It then writes each non-null member into a single JSON object. Nested
 * structures and list elements are written by separate document functions, passed in as function
 * references.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateIndexRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateIndexOperationSerializer : HttpSerialize<UpdateIndexRequest> {
    /**
     * A fresh builder is made on every call, so no request state is shared between calls.
     */
    override suspend fun serialize(context: ExecutionContext, input: UpdateIndexRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            url {
                // All request data travels in the body, and this code sets no query parameters.
                path = "/"
            }
            val payload = serializeUpdateIndexOperationBody(context, input)
            body = ByteArrayContent(payload)
            // setMissing leaves any Content-Type that is already on the headers unchanged.
            if (body !is HttpBody.Empty) { headers.setMissing("Content-Type", "application/x-amz-json-1.1") }
        }
}

internal fun serializeUpdateIndexOperationBody(context: ExecutionContext, input: UpdateIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a kind that tells the serializer how to write the
    // value. For example, "CapacityUnits" is written as a nested object and
    // "DocumentMetadataConfigurationUpdates" as an array.
    val CAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CapacityUnits"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DOCUMENTMETADATACONFIGURATIONUPDATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentMetadataConfigurationUpdates"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val USERCONTEXTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserContextPolicy"))
    val USERGROUPRESOLUTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UserGroupResolutionConfiguration"))
    val USERTOKENCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserTokenConfigurations"))
    // These nine descriptors are registered as the members of the one JSON object written below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUNITS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOCUMENTMETADATACONFIGURATIONUPDATES_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(USERCONTEXTPOLICY_DESCRIPTOR)
        field(USERGROUPRESOLUTIONCONFIGURATION_DESCRIPTOR)
        field(USERTOKENCONFIGURATIONS_DESCRIPTOR)
    }
    // Null members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Struct-valued members are written with a function that emits their inner fields as a
        // nested object.
        input.capacityUnits?.let { field(CAPACITYUNITS_DESCRIPTOR, it, ::serializeCapacityUnitsConfigurationDocument) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // A null list is left out; an empty one is written as [].
        if (input.documentMetadataConfigurationUpdates != null) {
            listField(DOCUMENTMETADATACONFIGURATIONUPDATES_DESCRIPTOR) {
                for (el0 in input.documentMetadataConfigurationUpdates) {
                    // Each element is wrapped with its document function, so it is written as one
                    // JSON object in the array, keeping list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDocumentMetadataConfigurationDocument))
                }
            }
        }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // The enum is written as its string value.
        input.userContextPolicy?.let { field(USERCONTEXTPOLICY_DESCRIPTOR, it.value) }
        input.userGroupResolutionConfiguration?.let { field(USERGROUPRESOLUTIONCONFIGURATION_DESCRIPTOR, it, ::serializeUserGroupResolutionConfigurationDocument) }
        // A null list is left out; an empty one is written as [].
        if (input.userTokenConfigurations != null) {
            listField(USERTOKENCONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.userTokenConfigurations) {
                    // Elements are written the same way as the metadata updates above, one nested
                    // object each, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeUserTokenConfigurationDocument))
                }
            }
        }
    }
    // The finished object follows the order of the field calls above. For a request with only id
    // set to "abc", the result is {"Id":"abc"}.
    return serializer.toByteArray()
}
