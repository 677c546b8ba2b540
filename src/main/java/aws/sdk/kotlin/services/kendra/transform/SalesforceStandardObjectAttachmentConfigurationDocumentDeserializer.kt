/*
 * Reads a SalesforceStandardObjectAttachmentConfiguration from a Deserializer into a builder. Keys
 * are matched to descriptors by index in a loop until the struct ends, and unknown keys are
 * skipped. Each list element is read by deserializeDataSourceToIndexFieldMappingDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.sdk.kotlin.services.kendra.model.SalesforceStandardObjectAttachmentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSalesforceStandardObjectAttachmentConfigurationDocument(deserializer: Deserializer): SalesforceStandardObjectAttachmentConfiguration {
    val builder = SalesforceStandardObjectAttachmentConfiguration.Builder()

    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
    }
    // Fields may arrive in any order. findNextFieldIndex gives the index of the matching
    // descriptor, or null once no fields remain.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex())  {
                // If a key appears twice, the later value overwrites the earlier one.
                DOCUMENTTITLEFIELDNAME_DESCRIPTOR.index -> builder.documentTitleFieldName = deserializeString()
                FIELDMAPPINGS_DESCRIPTOR.index -> builder.fieldMappings = deserializer.deserializeList(FIELDMAPPINGS_DESCRIPTOR) {
                    val col = mutableListOf<DataSourceToIndexFieldMapping>()
                    while(hasNextElement()) {
                        // Null list elements are consumed and dropped, so input like [m1, null,
                        // m2] yields a list of two mappings.
                        val el0 = if (nextHasValue()) {
                            deserializeDataSourceToIndexFieldMappingDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col.add(el0)
                    }
                    col
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave the matching builder property unset.
    return builder.build()
}
