/*
 * Writes a DocumentRelevanceConfiguration as a JSON object with the keys "Name" and "Relevance",
 * building the field descriptors afresh on each call and handing the nested relevance value to
 * serializeRelevanceDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentRelevanceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentRelevanceConfigurationDocument(serializer: Serializer, input: DocumentRelevanceConfiguration) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RELEVANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Relevance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(RELEVANCE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object entirely rather than written as JSON null, so an
        // input with both members null yields an empty object.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.relevance?.let { field(RELEVANCE_DESCRIPTOR, it, ::serializeRelevanceDocument) }
    }
}
