/*
 * Reads one JSON object into a DocumentAttributeTarget. It matches each member name to a field
 * descriptor and stores the decoded value on a builder, which is built only after the object's end
 * is reached. The nested attribute value is passed to deserializeDocumentAttributeValueDocument,
 * which reads from the same deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeTarget
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentAttributeTargetDocument(deserializer: Deserializer): DocumentAttributeTarget {
    val builder = DocumentAttributeTarget.Builder()
    val TARGETDOCUMENTATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetDocumentAttributeKey"))
    val TARGETDOCUMENTATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TargetDocumentAttributeValue"))
    val TARGETDOCUMENTATTRIBUTEVALUEDELETION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TargetDocumentAttributeValueDeletion"))
    // The object descriptor registers the three fields, and findNextFieldIndex reports member
    // names by the indexes of these descriptors, so a when branch can only match a descriptor
    // listed in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETDOCUMENTATTRIBUTEKEY_DESCRIPTOR)
        field(TARGETDOCUMENTATTRIBUTEVALUE_DESCRIPTOR)
        field(TARGETDOCUMENTATTRIBUTEVALUEDELETION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                TARGETDOCUMENTATTRIBUTEKEY_DESCRIPTOR.index -> builder.targetDocumentAttributeKey = deserializeString()
                TARGETDOCUMENTATTRIBUTEVALUE_DESCRIPTOR.index -> builder.targetDocumentAttributeValue = deserializeDocumentAttributeValueDocument(deserializer)
                TARGETDOCUMENTATTRIBUTEVALUEDELETION_DESCRIPTOR.index -> builder.targetDocumentAttributeValueDeletion = deserializeBoolean()
                // A null index means the object has no more members and ends the loop; keys that
                // match no descriptor go to the else branch and are skipped, so extra keys do not
                // stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members missing from the input stay unset on the builder.
    return builder.build()
}
