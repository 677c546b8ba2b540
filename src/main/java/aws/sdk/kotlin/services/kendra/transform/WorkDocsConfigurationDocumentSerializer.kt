/*
 * Turns a WorkDocsConfiguration into a JSON object through the given Serializer. The field
 * descriptors are built on each call and registered in one object descriptor. Then serializeStruct
 * writes each field that has a value. Lists are written element by element, and each field mapping
 * is passed on to serializeDataSourceToIndexFieldMappingDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.WorkDocsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeWorkDocsConfigurationDocument(serializer: Serializer, input: WorkDocsConfiguration) {
    val CRAWLCOMMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlComments"))
    val EXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val INCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
    val ORGANIZATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
    val USECHANGELOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseChangeLog"))
    // Fields are registered in alphabetical order, but the order they are written in follows the
    // serializeStruct block below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLCOMMENTS_DESCRIPTOR)
        field(EXCLUSIONPATTERNS_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(INCLUSIONPATTERNS_DESCRIPTOR)
        field(ORGANIZATIONID_DESCRIPTOR)
        field(USECHANGELOG_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null organizationId leaves the key out entirely rather than writing a JSON null.
        input.organizationId?.let { field(ORGANIZATIONID_DESCRIPTOR, it) }
        // booleans are only written when set
        if (input.crawlComments) field(CRAWLCOMMENTS_DESCRIPTOR, input.crawlComments)
        if (input.useChangeLog) field(USECHANGELOG_DESCRIPTOR, input.useChangeLog)
        // Only a null list is skipped; an empty non-null list still writes the key with no
        // elements.
        if (input.inclusionPatterns != null) {
            listField(INCLUSIONPATTERNS_DESCRIPTOR) {
                for (el0 in input.inclusionPatterns) {
                    serializeString(el0)
                }
            }
        }
        if (input.exclusionPatterns != null) {
            listField(EXCLUSIONPATTERNS_DESCRIPTOR) {
                for (el0 in input.exclusionPatterns) {
                    serializeString(el0)
                }
            }
        }
        if (input.fieldMappings != null) {
            listField(FIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in input.fieldMappings) {
                    // Each mapping is wrapped so the list writes it as a nested object, using the
                    // document serializer for that type.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
    }
}
