/*
 * Writes a DocumentInfo into a Serializer as one struct holding a DocumentId string and an
 * Attributes list, where serializeDocumentAttributeDocument writes each list element and any null
 * field is left out.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeDocumentInfoDocument(serializer: Serializer, input: DocumentInfo) {
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val DOCUMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTES_DESCRIPTOR)
        field(DOCUMENTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null documentId writes no DocumentId key at all, not an explicit null.
        input.documentId?.let { field(DOCUMENTID_DESCRIPTOR, it) }
        input.attributes?.let { listField(ATTRIBUTES_DESCRIPTOR) {
            for (el in it) {
                // Each element is wrapped so the list writer hands it to
                // serializeDocumentAttributeDocument, and a non-null but empty list still opens
                // and closes Attributes.
                serializeSdkSerializable(el.asSdkSerializable(::serializeDocumentAttributeDocument))
            }
        } }
    }
}
