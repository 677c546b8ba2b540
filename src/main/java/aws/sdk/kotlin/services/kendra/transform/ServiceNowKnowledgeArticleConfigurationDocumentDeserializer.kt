/*
 * Reads a ServiceNowKnowledgeArticleConfiguration from a JSON object. It recognises one boolean,
 * two strings and three arrays: two arrays of plain strings and one of nested field-mapping
 * objects. The field-mapping objects are passed to the DataSourceToIndexFieldMapping reader on the
 * same deserializer. Keys may come in any order because each is matched by its descriptor index;
 * unrecognised keys are skipped, and the loop stops when findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.sdk.kotlin.services.kendra.model.ServiceNowKnowledgeArticleConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeServiceNowKnowledgeArticleConfigurationDocument(deserializer: Deserializer): ServiceNowKnowledgeArticleConfiguration {
    val builder = ServiceNowKnowledgeArticleConfiguration.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CrawlAttachments is read as a JSON boolean, and true and false both reach the
                // builder.
                CRAWLATTACHMENTS_DESCRIPTOR.index -> builder.crawlAttachments = deserializeBoolean()
                DOCUMENTDATAFIELDNAME_DESCRIPTOR.index -> builder.documentDataFieldName = deserializeString()
                DOCUMENTTITLEFIELDNAME_DESCRIPTOR.index -> builder.documentTitleFieldName = deserializeString()
                // Each array branch builds its own new list, so a key that appears twice keeps
                // only its last array.
                EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR.index -> builder.excludeAttachmentFilePatterns =
                    deserializer.deserializeList(EXCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null entries in a pattern array are read and dropped: ["*.pdf",
                            // null] gives a one-item list.
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                FIELDMAPPINGS_DESCRIPTOR.index -> builder.fieldMappings =
                    deserializer.deserializeList(FIELDMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                        while (hasNextElement()) {
                            // Each present element is one nested object read by the field-mapping
                            // reader. That reader has to leave the stream at the end of its object
                            // so that hasNextElement sees the next element or the close of the
                            // array.
                            if (nextHasValue()) {
                                val el0 = deserializeDataSourceToIndexFieldMappingDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                // The include and exclude pattern arrays are read the same way and kept apart;
                // nothing here compares or merges them.
                INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR.index -> builder.includeAttachmentFilePatterns =
                    deserializer.deserializeList(INCLUDEATTACHMENTFILEPATTERNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON stay unset on the builder, and build() produces the result from
    // whatever was assigned.
    return builder.build()
}
