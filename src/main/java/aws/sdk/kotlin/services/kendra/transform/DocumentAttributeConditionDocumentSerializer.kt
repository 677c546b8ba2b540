/*
 * Writes a DocumentAttributeCondition as a struct, using the same JSON names and kinds as the
 * matching deserializer. Each property is written only when it is non-null, so unset properties
 * leave no key in the output. The nested condition value is written through
 * serializeDocumentAttributeValueDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeCondition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentAttributeConditionDocument(serializer: Serializer, input: DocumentAttributeCondition) {
    val CONDITIONDOCUMENTATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConditionDocumentAttributeKey"))
    val CONDITIONONVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConditionOnValue"))
    val OPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Operator"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONDITIONDOCUMENTATTRIBUTEKEY_DESCRIPTOR)
        field(CONDITIONONVALUE_DESCRIPTOR)
        field(OPERATOR_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.conditionDocumentAttributeKey?.let { field(CONDITIONDOCUMENTATTRIBUTEKEY_DESCRIPTOR, it) }
        // The enum is written as its value string, which is the form the deserializer passes back
        // to ConditionOperator.fromValue.
        input.operator?.let { field(OPERATOR_DESCRIPTOR, it.value) }
        // Passing the function reference lets the struct field write the nested value with its own
        // descriptors.
        input.conditionOnValue?.let { field(CONDITIONONVALUE_DESCRIPTOR, it, ::serializeDocumentAttributeValueDocument) }
    }
}
