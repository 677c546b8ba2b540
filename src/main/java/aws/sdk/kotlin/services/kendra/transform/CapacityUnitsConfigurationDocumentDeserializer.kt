/*
 * Reads a JSON object into a CapacityUnitsConfiguration. It declares descriptors for the object's
 * two integer members, walks the fields in whatever order they arrive, and fills a builder that is
 * built at the end.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CapacityUnitsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCapacityUnitsConfigurationDocument(deserializer: Deserializer): CapacityUnitsConfiguration {
    val builder = CapacityUnitsConfiguration.Builder()

    val QUERYCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("QueryCapacityUnits"))
    val STORAGECAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StorageCapacityUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYCAPACITYUNITS_DESCRIPTOR)
        field(STORAGECAPACITYUNITS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns null once the object ends, which is the only way out of
            // the loop. Any field whose index matches neither descriptor is skipped, so extra keys
            // don't stop parsing.
            when (findNextFieldIndex()) {
                QUERYCAPACITYUNITS_DESCRIPTOR.index -> builder.queryCapacityUnits = deserializeInt()
                STORAGECAPACITYUNITS_DESCRIPTOR.index -> builder.storageCapacityUnits = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A member absent from the JSON is left unset on the builder rather than given a default.
    return builder.build()
}
