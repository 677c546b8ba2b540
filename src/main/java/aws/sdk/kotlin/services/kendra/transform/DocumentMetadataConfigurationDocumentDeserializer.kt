/*
 * Reads a DocumentMetadataConfiguration from a Deserializer by walking the struct's fields one at
 * a time into a builder and then building it. Name and Type are read as strings, and Type is
 * mapped through DocumentAttributeValueType.fromValue. Relevance and Search go to their own
 * document deserializers on the same deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueType
import aws.sdk.kotlin.services.kendra.model.DocumentMetadataConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeDocumentMetadataConfigurationDocument(deserializer: Deserializer): DocumentMetadataConfiguration {
    // Fields missing from the input are never assigned on this builder.
    val builder = DocumentMetadataConfiguration.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A known key yields that field's descriptor index and the end of the struct yields
            // null. Any other key falls to skipValue so that the reader stays in step with the
            // input.
            when (findNextFieldIndex()) {
                // A key that appears twice is simply assigned again, so the last occurrence wins.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The outer deserializer is passed on, so the nested reader consumes the Relevance
                // value from the current input position.
                RELEVANCE_DESCRIPTOR.index -> builder.relevance = deserializeRelevanceDocument(deserializer)
                SEARCH_DESCRIPTOR.index -> builder.search = deserializeSearchDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = DocumentAttributeValueType.fromValue(deserializeString())
                // The only way out of the loop is the null index, which marks the end of the
                // struct.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
