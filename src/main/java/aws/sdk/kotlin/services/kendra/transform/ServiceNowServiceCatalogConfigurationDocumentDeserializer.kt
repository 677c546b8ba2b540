/*
 * Reads one JSON object from a Deserializer into a ServiceNowServiceCatalogConfiguration through
 * its builder. The function declares one field descriptor per JSON member name and registers all
 * six in an object descriptor. It then loops over the fields the deserializer reports, matches
 * each by descriptor index, and stores the decoded value on the builder. List members are decoded
 * one element at a time, and mapping elements are handed to
 * deserializeDataSourceToIndexFieldMappingDocument on the same deserializer. The builder is built
 * only after the whole object has been read.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.sdk.kotlin.services.kendra.model.ServiceNowServiceCatalogConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Members missing from the input leave the builder property untouched. A member that appears twice
 * keeps its last value, because each branch overwrites the property.
 */
fun deserializeServiceNowServiceCatalogConfigurationDocument(deserializer: Deserializer): ServiceNowServiceCatalogConfiguration {
    val builder = ServiceNowServiceCatalogConfiguration.Builder()
    val CRAWLATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlAttachments"))
    val DOCUMENTDATAFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataFieldName"))
    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExcludeAttachmentFilePatterns"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludeAttachmentFilePatterns"))
    // The loop below tells fields apart only by the index of the descriptors registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLATTACHMENTS_DESCRIPTOR)
        field(DOCUMENTDATAFIELDNAME_DESCRIPTOR)
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which marks the end of the object.
        // Unrecognised members go to skipValue, so they are consumed without being stored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CRAWLATTACHMENTS_DESCRIPTOR.index -> builder.crawlAttachments = deserializeBoolean()
                DOCUMENTDATAFIELDNAME_DESCRIPTOR.index -> builder.documentDataFieldName = deserializeString()
                DOCUMENTTITLEFIELDNAME_DESCRIPTOR.index -> builder.documentTitleFieldName = deserializeString()
                EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR.index -> builder.excludeAttachmentFilePatterns = deserializer.deserializeList(EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are consumed with deserializeNull and dropped. For
                        // example, ["a", null, "b"] yields the two-element list ["a", "b"].
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                FIELDMAPPINGS_DESCRIPTOR.index -> builder.fieldMappings = deserializer.deserializeList(FIELDMAPPINGS_DESCRIPTOR) {
                    val col1 = mutableListOf<DataSourceToIndexFieldMapping>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            // Each mapping element is read by its own deserializer function, which
                            // continues from the current position of the shared deserializer.
                            val el1 = deserializeDataSourceToIndexFieldMappingDocument(deserializer)
                            col1.add(el1)
                        } else {
                            deserializeNull()
                        }
                    }
                    col1
                }
                INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR.index -> builder.includeAttachmentFilePatterns = deserializer.deserializeList(INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR) {
                    val col2 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el2 = deserializeString()
                            col2.add(el2)
                        } else {
                            deserializeNull()
                        }
                    }
                    col2
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the struct block has consumed the whole object.
    return builder.build()
}
