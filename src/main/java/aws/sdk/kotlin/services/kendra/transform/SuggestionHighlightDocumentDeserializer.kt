/*
 * Reads one JSON object into a SuggestionHighlight, copying the integer "BeginOffset" and
 * "EndOffset" fields into a builder and skipping any other field.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SuggestionHighlight
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSuggestionHighlightDocument(deserializer: Deserializer): SuggestionHighlight {
    val builder = SuggestionHighlight.Builder()
    val BEGINOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BeginOffset"))
    val ENDOFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EndOffset"))
    // Both descriptors must be registered here so that findNextFieldIndex can map each JSON name
    // to the index the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BEGINOFFSET_DESCRIPTOR)
        field(ENDOFFSET_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BEGINOFFSET_DESCRIPTOR.index -> builder.beginOffset = deserializeInt()
                ENDOFFSET_DESCRIPTOR.index -> builder.endOffset = deserializeInt()
                // A null index marks the end of the object; if a key repeats, the last value wins
                // because each match overwrites the builder property.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The object is built from whatever fields were seen, so an offset absent from the input stays
    // unset.
    return builder.build()
}
