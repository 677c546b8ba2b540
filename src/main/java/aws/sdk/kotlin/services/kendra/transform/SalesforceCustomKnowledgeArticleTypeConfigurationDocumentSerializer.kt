/*
 * Writes a SalesforceCustomKnowledgeArticleTypeConfiguration as a JSON object through the smithy
 * Serializer. It first builds descriptors that bind each property to its JSON key, then writes
 * only the properties that are non-null. Each element of the field mappings list is handed to
 * serializeDataSourceToIndexFieldMappingDocument, which writes it as one nested object.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SalesforceCustomKnowledgeArticleTypeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSalesforceCustomKnowledgeArticleTypeConfigurationDocument(serializer: Serializer, input: SalesforceCustomKnowledgeArticleTypeConfiguration) {
    val DOCUMENTDATAFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataFieldName"))
    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Descriptors are registered in a different order from the one used below, where Name is
    // written first; the order of field calls inside serializeStruct sets the key order of the
    // output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDATAFIELDNAME_DESCRIPTOR)
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, rather than a JSON null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.documentDataFieldName?.let { field(DOCUMENTDATAFIELDNAME_DESCRIPTOR, it) }
        input.documentTitleFieldName?.let { field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR, it) }
        // Only null is skipped, so an empty list still writes "FieldMappings" as an empty array.
        if (input.fieldMappings != null) {
            listField(FIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in input.fieldMappings) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
    }

}
