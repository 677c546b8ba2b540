package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DisassociateEntitiesFromExperienceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateEntitiesFromExperienceOperationBody(context: ExecutionContext, input: DisassociateEntitiesFromExperienceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityList"))

    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))

    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))

    // Maps each Kotlin property to its JSON key, for example indexId is written as "IndexId".
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYLIST_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the EntityList key; an empty list still writes [].
        if (input.entityList != null) {
            listField(ENTITYLIST_DESCRIPTOR) {
                for (el0 in input.entityList) {
                    // Each entry is written as a nested JSON object by
                    // serializeEntityConfigurationDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEntityConfigurationDocument))
                }
            }
        }
        // A null id or indexId is left out of the object rather than written as null.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
