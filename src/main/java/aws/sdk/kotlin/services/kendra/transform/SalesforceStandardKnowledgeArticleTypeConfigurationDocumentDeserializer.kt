/*
 * Reads a SalesforceStandardKnowledgeArticleTypeConfiguration from a JSON object into a builder.
 * The descriptors map JSON keys to field indices. Inside deserializeStruct, findNextFieldIndex
 * returns the index of each key it meets, and the matching builder property is set. The
 * FieldMappings list hands each element to the DataSourceToIndexFieldMapping document
 * deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.sdk.kotlin.services.kendra.model.SalesforceStandardKnowledgeArticleTypeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSalesforceStandardKnowledgeArticleTypeConfigurationDocument(deserializer: Deserializer): SalesforceStandardKnowledgeArticleTypeConfiguration {
    val builder = SalesforceStandardKnowledgeArticleTypeConfiguration.Builder()
    val DOCUMENTDATAFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataFieldName"))
    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDATAFIELDNAME_DESCRIPTOR)
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets break leave the while loop from inside the when. If a key appears twice,
        // the later value overwrites the earlier one in the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                DOCUMENTDATAFIELDNAME_DESCRIPTOR.index -> builder.documentDataFieldName = deserializeString()
                DOCUMENTTITLEFIELDNAME_DESCRIPTOR.index -> builder.documentTitleFieldName = deserializeString()
                FIELDMAPPINGS_DESCRIPTOR.index -> builder.fieldMappings = deserializer.deserializeList(FIELDMAPPINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and then dropped, so [null, {…}] yields
                        // a list with one mapping.
                        val el0 = if (nextHasValue()) { deserializeDataSourceToIndexFieldMappingDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
            
                // null means the object has no more fields. Any key missing from OBJ_DESCRIPTOR
                // falls through to else, which skips its value, so unknown keys are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A field that never appeared keeps whatever value the builder starts with.
    return builder.build()
}
