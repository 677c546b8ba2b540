/*
 * Reads one JSON object into a Suggestion by registering descriptors for the "Id" and "Value"
 * fields, then walking the object's fields and copying each match into a builder. Unknown fields
 * are skipped, and the nested "Value" struct is read by passing the same deserializer on to
 * deserializeSuggestionValueDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Suggestion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSuggestionDocument(deserializer: Deserializer): Suggestion {
    val builder = Suggestion.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                VALUE_DESCRIPTOR.index -> builder.value = deserializeSuggestionValueDocument(deserializer)
                // A null index means the object has ended, so the loop stops here; a field missing
                // from the input leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
