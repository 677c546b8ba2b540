/*
 * Writes a DocumentAttributeValue as a JSON object containing only its non-null fields, using the
 * same four field names that the deserializer matches. Fields are written in the order
 * StringValue, StringListValue, LongValue, DateValue.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeDocumentAttributeValueDocument(serializer: Serializer, input: DocumentAttributeValue) {
    val DATEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("DateValue"))
    val LONGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LongValue"))
    val STRINGLISTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StringListValue"))
    val STRINGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StringValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATEVALUE_DESCRIPTOR)
        field(LONGVALUE_DESCRIPTOR)
        field(STRINGLISTVALUE_DESCRIPTOR)
        field(STRINGVALUE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field writes no key at all, so a value with every field null becomes {}.
        input.stringValue?.let { field(STRINGVALUE_DESCRIPTOR, it) }

        input.stringListValue?.let {
            listField(STRINGLISTVALUE_DESCRIPTOR) {
                // Elements are written in list order, each as a string.
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }

        input.longValue?.let { field(LONGVALUE_DESCRIPTOR, it) }

        // Epoch seconds matches the deserializer's Instant.fromEpochSeconds conversion, so a date
        // written here round-trips.
        input.dateValue?.let { field(DATEVALUE_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
