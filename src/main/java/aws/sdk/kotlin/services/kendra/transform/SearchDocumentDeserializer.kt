/*
 * Reads a Search from a structured document into its builder. The object holds four boolean flags:
 * Displayable, Facetable, Searchable and Sortable. Each incoming key is matched to a descriptor
 * index and read with deserializeBoolean. Unrecognised keys are skipped, and the loop ends when no
 * keys are left.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Search
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSearchDocument(deserializer: Deserializer): Search {
    val builder = Search.Builder()
    val DISPLAYABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Displayable"))
    val FACETABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Facetable"))
    val SEARCHABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Searchable"))
    val SORTABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Sortable"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISPLAYABLE_DESCRIPTOR)
        field(FACETABLE_DESCRIPTOR)
        field(SEARCHABLE_DESCRIPTOR)
        field(SORTABLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key that appears twice is assigned twice, so its last value wins.
            when (findNextFieldIndex()) {
                DISPLAYABLE_DESCRIPTOR.index -> builder.displayable = deserializeBoolean()
                FACETABLE_DESCRIPTOR.index -> builder.facetable = deserializeBoolean()
                SEARCHABLE_DESCRIPTOR.index -> builder.searchable = deserializeBoolean()
                SORTABLE_DESCRIPTOR.index -> builder.sortable = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Flags missing from the document keep whatever value the builder already had.
    return builder.build()
}
