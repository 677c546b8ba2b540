/*
 * Reads one JSON object into an ExperienceEntitiesSummary. It registers descriptors for
 * DisplayData, EntityId and EntityType in one object descriptor, then pulls fields one at a time
 * and writes each decoded value onto a builder. The nested DisplayData object goes to
 * deserializeEntityDisplayDataDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.EntityType
import aws.sdk.kotlin.services.kendra.model.ExperienceEntitiesSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExperienceEntitiesSummaryDocument(deserializer: Deserializer): ExperienceEntitiesSummary {
    val builder = ExperienceEntitiesSummary.Builder()
    val DISPLAYDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DisplayData"))
    val ENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityId"))
    val ENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EntityType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYDATA_DESCRIPTOR)
        field(ENTITYID_DESCRIPTOR)
        field(ENTITYTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each index returned here is compared with the index of the descriptors registered in
            // OBJ_DESCRIPTOR. The JSON keys may come in any order.
            when (findNextFieldIndex()) {
                DISPLAYDATA_DESCRIPTOR.index -> builder.displayData = deserializeEntityDisplayDataDocument(deserializer)
                ENTITYID_DESCRIPTOR.index -> builder.entityId = deserializeString()
                // The raw string is converted with EntityType.fromValue rather than kept as text.
                ENTITYTYPE_DESCRIPTOR.index -> builder.entityType = EntityType.fromValue(deserializeString())
                // A null index means the object has ended. Any other unmatched index is skipped,
                // so extra keys are ignored instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
