/*
 * Writes a Kendra Document as a JSON object through the smithy Serializer. It first builds one
 * field descriptor per property, pairing its JSON name with its serial kind, and registers them
 * all in one object descriptor. It then writes only the properties that are non-null. The S3 path,
 * attribute, principal and hierarchical principal values are each passed to their own serializer
 * function.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Document
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.util.encodeBase64String

fun serializeDocumentDocument(serializer: Serializer, input: Document) {
    val ACCESSCONTROLLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessControlList"))
    val ATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Attributes"))
    val BLOB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("Blob"))
    val CONTENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContentType"))
    val HIERARCHICALACCESSCONTROLLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("HierarchicalAccessControlList"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val S3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Path"))
    val TITLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Title"))
    // The order fields are registered here is separate from the order they are written below; the
    // JSON key order follows the field and listField calls.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSCONTROLLIST_DESCRIPTOR)
        field(ATTRIBUTES_DESCRIPTOR)
        field(BLOB_DESCRIPTOR)
        field(CONTENTTYPE_DESCRIPTOR)
        field(HIERARCHICALACCESSCONTROLLIST_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(S3PATH_DESCRIPTOR)
        field(TITLE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.title?.let { field(TITLE_DESCRIPTOR, it) }
        // JSON has no binary type, so the bytes are written as a Base64 string; for example, bytes
        // 0x01 0x02 become "AQI=".
        input.blob?.let { field(BLOB_DESCRIPTOR, it.encodeBase64String()) }
        input.s3Path?.let { field(S3PATH_DESCRIPTOR, it, ::serializeS3PathDocument) }
        // A null list leaves the key out entirely, while an empty list still writes an empty
        // array.
        if (input.attributes != null) {
            listField(ATTRIBUTES_DESCRIPTOR) {
                for (el0 in input.attributes) {
                    // Each element is wrapped so the list serializer can call the element's own
                    // struct serializer.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDocumentAttributeDocument))
                }
            }
        }
        if (input.accessControlList != null) {
            listField(ACCESSCONTROLLIST_DESCRIPTOR) {
                for (el0 in input.accessControlList) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePrincipalDocument))
                }
            }
        }
        if (input.hierarchicalAccessControlList != null) {
            listField(HIERARCHICALACCESSCONTROLLIST_DESCRIPTOR) {
                for (el0 in input.hierarchicalAccessControlList) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeHierarchicalPrincipalDocument))
                }
            }
        }
        // The content type is written as its value string.
        input.contentType?.let { field(CONTENTTYPE_DESCRIPTOR, it.value) }
    }
}
