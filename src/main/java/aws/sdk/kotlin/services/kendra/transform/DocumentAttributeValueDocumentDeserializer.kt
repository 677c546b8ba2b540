/*
 * Reads one JSON object into a DocumentAttributeValue by matching each key against four field
 * descriptors and storing the decoded value on a builder. Keys are consumed in whatever order they
 * arrive, and unrecognized keys are skipped. The field names and the epoch-seconds date handling
 * mirror the serializer, so its output reads back to the same values.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeDocumentAttributeValueDocument(deserializer: Deserializer): DocumentAttributeValue {
    // Fields absent from the input are never assigned and stay unset in the built value.
    val builder = DocumentAttributeValue.Builder()

    val DATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateValue"))
    val LONGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LongValue"))
    val STRINGLISTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringListValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StringValue"))
    // The indices that findNextFieldIndex reports come from registering these descriptors here, so
    // every branch below must use these same descriptor instances.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATEVALUE_DESCRIPTOR)
        field(LONGVALUE_DESCRIPTOR)
        field(STRINGLISTVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs once per key; a null index means the object has no more keys.
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The date is read as text and converted as epoch seconds; for example,
                // "1515531081" becomes that many seconds after the epoch.
                DATEVALUE_DESCRIPTOR.index -> builder.dateValue = Instant.fromEpochSeconds(deserializeString())
                LONGVALUE_DESCRIPTOR.index -> builder.longValue = deserializeLong()
                STRINGLISTVALUE_DESCRIPTOR.index -> builder.stringListValue =
                    deserializer.deserializeList(STRINGLISTVALUE_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        // A list such as ["a", null, "b"] yields ["a", "b"].
                        while (hasNextElement()) {
                            // null elements are consumed but not added
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                STRINGVALUE_DESCRIPTOR.index -> builder.stringValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // For input {"LongValue": 5, "Extra": 1}, the result has longValue 5 and all other fields
    // unset.
    return builder.build()
}
