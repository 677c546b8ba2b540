/*
 * Writes a Search into a structured serializer as up to four boolean keys, with each flag written
 * only when it is true. Because false flags are omitted, reading the output back with
 * deserializeSearchDocument leaves those flags at the builder's values.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Search
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSearchDocument(serializer: Serializer, input: Search) {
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
    // Keys are written in this block's order, not OBJ_DESCRIPTOR's, so Facetable comes first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With facetable=true, searchable=false, displayable=false and sortable=true, the output
        // is {"Facetable":true,"Sortable":true}.
        if (input.facetable) field(FACETABLE_DESCRIPTOR, input.facetable)
        if (input.searchable) field(SEARCHABLE_DESCRIPTOR, input.searchable)
        if (input.displayable) field(DISPLAYABLE_DESCRIPTOR, input.displayable)
        if (input.sortable) field(SORTABLE_DESCRIPTOR, input.sortable)
    }
}
