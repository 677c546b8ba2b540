/*
 * Writes a SalesforceStandardKnowledgeArticleTypeConfiguration as a struct through the given
 * Serializer. Field descriptors carry the JSON key names and are registered in OBJ_DESCRIPTOR,
 * which serializeStruct then uses. Null properties are left out, and each field mapping is written
 * by serializeDataSourceToIndexFieldMappingDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SalesforceStandardKnowledgeArticleTypeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSalesforceStandardKnowledgeArticleTypeConfigurationDocument(serializer: Serializer, input: SalesforceStandardKnowledgeArticleTypeConfiguration) {
    // The same descriptor instances must be passed to field() below, because the struct is
    // described by these exact objects.
    val DOCUMENTDATAFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataFieldName"))
    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDATAFIELDNAME_DESCRIPTOR)
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.documentDataFieldName?.also { field(DOCUMENTDATAFIELDNAME_DESCRIPTOR, it) }
        input.documentTitleFieldName?.also { field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR, it) }
        // A null list writes no FieldMappings key at all, while an empty list writes an empty
        // array.
        if (input.fieldMappings != null) {
            listField(FIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in input.fieldMappings) {
                    // Each element is written as a nested object by its own serializer, in list
                    // order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }

    }
}
