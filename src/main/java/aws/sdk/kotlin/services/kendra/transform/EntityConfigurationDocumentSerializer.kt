/*
 * Writes an EntityConfiguration as a JSON object with the string keys "EntityId" and "EntityType",
 * leaving out whichever member is null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.EntityConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEntityConfigurationDocument(serializer: Serializer, input: EntityConfiguration) {
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.entityId?.let { field(ENTITYID_DESCRIPTOR, it) }
        // entityType is written through its value string rather than as the object itself, so the
        // JSON carries that string as plain text and matches the String kind declared for this
        // descriptor.
        input.entityType?.let { field(ENTITYTYPE_DESCRIPTOR, it.value) }
    }
}
