/*
 * Writes a DocumentMetadataConfiguration into a Serializer as one struct that mirrors the
 * deserializer in this package. Name and Type are written as strings, and Relevance and Search are
 * written as nested structs by their own document serializers. A field is written only when it is
 * non-null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentMetadataConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeDocumentMetadataConfigurationDocument(serializer: Serializer, input: DocumentMetadataConfiguration) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RELEVANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Relevance"))
    val SEARCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Search"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(RELEVANCE_DESCRIPTOR)
        field(SEARCH_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Type is written as its value string, which is the same string the deserializer passes
        // back through DocumentAttributeValueType.fromValue.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        // The function reference makes the nested Relevance struct get written inside this
        // struct's Relevance field.
        input.relevance?.let { field(RELEVANCE_DESCRIPTOR, it, ::serializeRelevanceDocument) }
        input.search?.let { field(SEARCH_DESCRIPTOR, it, ::serializeSearchDocument) }
    }
}
