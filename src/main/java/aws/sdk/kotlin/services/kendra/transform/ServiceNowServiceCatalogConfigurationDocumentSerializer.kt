/*
 * Writes a ServiceNowServiceCatalogConfiguration as a JSON object with the same six keys and kinds
 * as the knowledge-article writer. These are a boolean, two strings, two string arrays of
 * attachment patterns, and an array of nested field-mapping objects. Every member is optional:
 * null scalars and null lists are skipped. Field mappings are delegated element by element to the
 * DataSourceToIndexFieldMapping writer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ServiceNowServiceCatalogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeServiceNowServiceCatalogConfigurationDocument(serializer: Serializer, input: ServiceNowServiceCatalogConfiguration) {
    val CRAWLATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlAttachments"))
    val DOCUMENTDATAFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataFieldName"))
    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeAttachmentFilePatterns"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludeAttachmentFilePatterns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLATTACHMENTS_DESCRIPTOR)
        field(DOCUMENTDATAFIELDNAME_DESCRIPTOR)
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only null is skipped, so CrawlAttachments set to false still appears in the output.
        input.crawlAttachments?.let { field(CRAWLATTACHMENTS_DESCRIPTOR, it) }
        // The list key is written whenever the list is non-null, so an empty include list becomes
        // an empty array rather than being dropped. The exclude list is handled identically.
        if (input.includeAttachmentFilePatterns != null) {
            listField(INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR) {
                for (el0 in input.includeAttachmentFilePatterns) {
                    serializeString(el0)
                }
            }
        }
        if (input.excludeAttachmentFilePatterns != null) {
            listField(EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR) {
                for (el0 in input.excludeAttachmentFilePatterns) {
                    serializeString(el0)
                }
            }
        }
        input.documentDataFieldName?.let { field(DOCUMENTDATAFIELDNAME_DESCRIPTOR, it) }
        input.documentTitleFieldName?.let { field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR, it) }
        // asSdkSerializable pairs each mapping with
        // serializeDataSourceToIndexFieldMappingDocument, so each element is written as a nested
        // object inside the FieldMappings array. Two mappings give an array of two objects.
        if (input.fieldMappings != null) {
            listField(FIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in input.fieldMappings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
    }
}
