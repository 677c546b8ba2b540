/*
 * Reads one JSON object from the deserializer and builds a Status from it, copying the DocumentId,
 * DocumentStatus, FailureCode and FailureReason string values. The four field descriptors are
 * registered in an object descriptor, and the struct loop matches each incoming key against their
 * indexes until the object ends.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentStatus
import aws.sdk.kotlin.services.kendra.model.Status
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStatusDocument(deserializer: Deserializer): Status {
    val builder = Status.Builder()
    val DOCUMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentId"))
    val DOCUMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentStatus"))
    val FAILURECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureCode"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureReason"))
    // Each field's index comes from its registration in this descriptor, and the when branches
    // below match on those indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTID_DESCRIPTOR)
        field(DOCUMENTSTATUS_DESCRIPTOR)
        field(FAILURECODE_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object, and any unrecognised key has its value
            // skipped, so extra keys in the payload do not stop parsing.
            when(findNextFieldIndex()){
                DOCUMENTID_DESCRIPTOR.index -> builder.documentId = deserializeString()
                // The raw string is turned into the DocumentStatus type with
                // DocumentStatus.fromValue rather than stored as text.
                DOCUMENTSTATUS_DESCRIPTOR.index -> builder.documentStatus = deserializeString().let { DocumentStatus.fromValue(it) }
                FAILURECODE_DESCRIPTOR.index -> builder.failureCode = deserializeString()
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys that never appeared leave their builder properties at whatever Status.Builder starts
    // with.
    return builder.build()
}
