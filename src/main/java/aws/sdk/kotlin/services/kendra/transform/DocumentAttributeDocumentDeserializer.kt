/*
 * Reads a DocumentAttribute by matching each field to the Key or Value descriptor, setting the
 * builder, and building once the struct ends. Value is parsed by
 * deserializeDocumentAttributeValueDocument, the same routine used for a condition's value.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttribute
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentAttributeDocument(deserializer: Deserializer): DocumentAttribute {
    val builder = DocumentAttribute.Builder()
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                KEY_DESCRIPTOR.index -> builder.key = deserializeString()
                // The outer deserializer is passed on, so the nested struct is read from the
                // current position in the same input.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDocumentAttributeValueDocument(deserializer)
                // Null ends the loop. Unknown keys are skipped and do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any key missing from the input leaves its builder property unset.
    return builder.build()
}
