/*
 * Reads one SuggestionTextWithHighlights object from a deserializer that is already positioned at
 * it, taking text from "Text" and highlights from the "Highlights" array. Each array element is
 * read by deserializeSuggestionHighlightDocument on the same deserializer. The reader's position
 * is therefore shared, and each element must be fully consumed before the next one is read.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SuggestionHighlight
import aws.sdk.kotlin.services.kendra.model.SuggestionTextWithHighlights
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSuggestionTextWithHighlightsDocument(deserializer: Deserializer): SuggestionTextWithHighlights {
    val builder = SuggestionTextWithHighlights.Builder()
    val HIGHLIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Highlights"))
    val TEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Text"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HIGHLIGHTS_DESCRIPTOR)
        field(TEXT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built for each occurrence of the key, so [h1, null, h2] ends as
                // two elements, and a second "Highlights" key would replace the earlier list.
                HIGHLIGHTS_DESCRIPTOR.index -> builder.highlights = deserializer.deserializeList(HIGHLIGHTS_DESCRIPTOR) {
                    val col0 = mutableListOf<SuggestionHighlight>()
                    while (hasNextElement()) {
                        // A null element is read and dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeSuggestionHighlightDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // A missing "Text" key leaves text unset in the builder.
                TEXT_DESCRIPTOR.index -> builder.text = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
