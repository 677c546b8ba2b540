/*
 * Reads a SalesforceCustomKnowledgeArticleTypeConfiguration from a JSON object. Three string
 * members go straight to the builder, and FieldMappings is read as an array of nested objects.
 * Each nested element is handed to the DataSourceToIndexFieldMapping reader on the same
 * deserializer, so that reader consumes one object before the loop checks for the next element.
 * Unknown keys are skipped, and the loop ends when the struct has no more fields.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.sdk.kotlin.services.kendra.model.SalesforceCustomKnowledgeArticleTypeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSalesforceCustomKnowledgeArticleTypeConfigurationDocument(deserializer: Deserializer): SalesforceCustomKnowledgeArticleTypeConfiguration {
    val builder = SalesforceCustomKnowledgeArticleTypeConfiguration.Builder()
    val DOCUMENTDATAFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataFieldName"))
    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDATAFIELDNAME_DESCRIPTOR)
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTDATAFIELDNAME_DESCRIPTOR.index -> builder.documentDataFieldName = deserializeString()
                DOCUMENTTITLEFIELDNAME_DESCRIPTOR.index -> builder.documentTitleFieldName = deserializeString()
                // A new list is built each time the key appears, so a repeated FieldMappings key
                // replaces the earlier list rather than adding to it.
                FIELDMAPPINGS_DESCRIPTOR.index -> builder.fieldMappings =
                    deserializer.deserializeList(FIELDMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                        while (hasNextElement()) {
                            // A JSON null element is consumed with deserializeNull and left out,
                            // so [{...}, null] becomes a one-item list. Consuming the null keeps
                            // the reader in step with the array.
                            if (nextHasValue()) {
                                val el0 = deserializeDataSourceToIndexFieldMappingDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared, such as a missing Name, remain unset on the builder when the
    // result is built.
    return builder.build()
}
