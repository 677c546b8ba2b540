/*
 * Writes a DocumentAttributeTarget as a JSON object, emitting each member only when it has a
 * value. The nested attribute value is written through serializeDocumentAttributeValueDocument.
 * The descriptors use the same JSON names as the deserializer, so a written object reads back
 * under the same keys.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentAttributeTargetDocument(
    serializer: Serializer,
    input: DocumentAttributeTarget,
) {
    val TARGETDOCUMENTATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetDocumentAttributeKey"))
    val TARGETDOCUMENTATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetDocumentAttributeValue"))
    val TARGETDOCUMENTATTRIBUTEVALUEDELETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TargetDocumentAttributeValueDeletion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDOCUMENTATTRIBUTEKEY_DESCRIPTOR)
        field(TARGETDOCUMENTATTRIBUTEVALUE_DESCRIPTOR)
        field(TARGETDOCUMENTATTRIBUTEVALUEDELETION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null key is left out of the object rather than written as null.
        input.targetDocumentAttributeKey?.let { field(TARGETDOCUMENTATTRIBUTEKEY_DESCRIPTOR, it) }
        // A deletion flag equal to false is left out, so only other values reach the output;
        // members are written in the order key, flag, value, not in descriptor order.
        if (input.targetDocumentAttributeValueDeletion != false) {
            field(TARGETDOCUMENTATTRIBUTEVALUEDELETION_DESCRIPTOR, input.targetDocumentAttributeValueDeletion)
        }
        // The lambda writes the nested object within this field by handing the current serializer
        // scope to the nested serializer.
        input.targetDocumentAttributeValue?.let { field(TARGETDOCUMENTATTRIBUTEVALUE_DESCRIPTOR, it) { value -> serializeDocumentAttributeValueDocument(this, value) } }
    }
}
