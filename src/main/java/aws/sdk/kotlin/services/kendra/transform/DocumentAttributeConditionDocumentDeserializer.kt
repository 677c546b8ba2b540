/*
 * Reads a DocumentAttributeCondition from a deserializer. Three field descriptors map JSON keys to
 * kinds, and OBJ_DESCRIPTOR groups them into one struct. A loop matches each incoming field to a
 * descriptor and sets the matching builder property. The nested value is handed to
 * deserializeDocumentAttributeValueDocument, and the result is built only after the struct has
 * been read to its end.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConditionOperator
import aws.sdk.kotlin.services.kendra.model.DocumentAttributeCondition
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentAttributeConditionDocument(deserializer: Deserializer): DocumentAttributeCondition {
    val builder = DocumentAttributeCondition.Builder()
    val CONDITIONDOCUMENTATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionDocumentAttributeKey"))
    val CONDITIONONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConditionOnValue"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Operator"))
    // findNextFieldIndex reports a position in this descriptor, which is compared against each
    // field descriptor's index below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONDOCUMENTATTRIBUTEKEY_DESCRIPTOR)
        field(CONDITIONONVALUE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are dispatched by index rather than by position, so they may arrive in any order.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONDITIONDOCUMENTATTRIBUTEKEY_DESCRIPTOR.index -> builder.conditionDocumentAttributeKey = deserializeString()
                CONDITIONONVALUE_DESCRIPTOR.index -> builder.conditionOnValue = deserializeDocumentAttributeValueDocument(deserializer)
                // The raw text is turned into a ConditionOperator through fromValue instead of
                // being kept as a string.
                OPERATOR_DESCRIPTOR.index -> builder.operator = deserializeString().let { ConditionOperator.fromValue(it) }
                // Null means the struct has no more fields. Any key not listed in OBJ_DESCRIPTOR
                // falls to the else branch, so it is skipped instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
