/*
 * Reads one JSON object into a FacetResult. It matches DocumentAttributeKey,
 * DocumentAttributeValueCountPairs and DocumentAttributeValueType through descriptors registered
 * in one object descriptor. A loop takes fields in whatever order they arrive and writes each one
 * onto a builder. The list field is read element by element, and each element is handed to
 * deserializeDocumentAttributeValueCountPairDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueCountPair
import aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueType
import aws.sdk.kotlin.services.kendra.model.FacetResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFacetResultDocument(deserializer: Deserializer): FacetResult {
    val builder = FacetResult.Builder()
    val DOCUMENTATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentAttributeKey"))
    val DOCUMENTATTRIBUTEVALUECOUNTPAIRS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentAttributeValueCountPairs"))
    val DOCUMENTATTRIBUTEVALUETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentAttributeValueType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTATTRIBUTEKEY_DESCRIPTOR)
        field(DOCUMENTATTRIBUTEVALUECOUNTPAIRS_DESCRIPTOR)
        field(DOCUMENTATTRIBUTEVALUETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTATTRIBUTEKEY_DESCRIPTOR.index -> builder.documentAttributeKey = deserializeString()
                // The whole list is collected first and then assigned, so a repeated key replaces
                // the earlier list instead of appending to it.
                DOCUMENTATTRIBUTEVALUECOUNTPAIRS_DESCRIPTOR.index -> builder.documentAttributeValueCountPairs = deserializer.deserializeList(DOCUMENTATTRIBUTEVALUECOUNTPAIRS_DESCRIPTOR) {
                    val col0 = mutableListOf<DocumentAttributeValueCountPair>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed with deserializeNull so the reader
                        // advances, and it yields no entry.
                        val el0 = if (nextHasValue()) {
                            deserializeDocumentAttributeValueCountPairDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        // Only non-null pairs are kept, so [p, null] gives a one-element list and
                        // an empty JSON array gives an empty list.
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                // The type string is mapped through DocumentAttributeValueType.fromValue rather
                // than stored raw.
                DOCUMENTATTRIBUTEVALUETYPE_DESCRIPTOR.index -> builder.documentAttributeValueType = DocumentAttributeValueType.fromValue(deserializeString())
                // The loop ends only when no field remains. Unrecognised keys are skipped with
                // skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
