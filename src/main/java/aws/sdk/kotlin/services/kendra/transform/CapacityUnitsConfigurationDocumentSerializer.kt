/*
 * Writes a CapacityUnitsConfiguration as a JSON object, using the same two integer field names
 * that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CapacityUnitsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeCapacityUnitsConfigurationDocument(serializer: Serializer, input: CapacityUnitsConfiguration) {
    val QUERYCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("QueryCapacityUnits"))
    val STORAGECAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StorageCapacityUnits"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYCAPACITYUNITS_DESCRIPTOR)
        field(STORAGECAPACITYUNITS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null. Storage is written before query,
        // and the deserializer still accepts this because it matches fields by name, not by
        // position.
        input.storageCapacityUnits?.let { field(STORAGECAPACITYUNITS_DESCRIPTOR, it) }
        input.queryCapacityUnits?.let { field(QUERYCAPACITYUNITS_DESCRIPTOR, it) }

    }
}
