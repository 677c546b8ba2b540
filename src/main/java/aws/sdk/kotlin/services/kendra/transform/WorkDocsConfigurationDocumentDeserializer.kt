/*
 * Reads a WorkDocsConfiguration from a structured document, such as a JSON object, by filling a
 * builder one field at a time. The top-level descriptors pair each key name with its value kind.
 * The object descriptor groups them so that deserializeStruct can report which field comes next.
 * Scalar fields are read straight into the builder, and lists are built element by element. Field
 * mapping elements are passed to deserializeDataSourceToIndexFieldMappingDocument, and the builder
 * is built once the object ends.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.WorkDocsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The when below matches on each field descriptor's index, so a key counts as known only if its
 * descriptor is also registered in the object descriptor.
 */
private val WORKDOCSCONFIGURATION_CRAWLCOMMENTS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlComments"))
private val WORKDOCSCONFIGURATION_EXCLUSIONPATTERNS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
private val WORKDOCSCONFIGURATION_FIELDMAPPINGS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
private val WORKDOCSCONFIGURATION_INCLUSIONPATTERNS_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
private val WORKDOCSCONFIGURATION_ORGANIZATIONID_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationId"))
private val WORKDOCSCONFIGURATION_USECHANGELOG_DESCRIPTOR =
    SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseChangeLog"))
private val WORKDOCSCONFIGURATION_DESCRIPTOR = SdkObjectDescriptor.build {
    field(WORKDOCSCONFIGURATION_CRAWLCOMMENTS_DESCRIPTOR)
    field(WORKDOCSCONFIGURATION_EXCLUSIONPATTERNS_DESCRIPTOR)
    field(WORKDOCSCONFIGURATION_FIELDMAPPINGS_DESCRIPTOR)
    field(WORKDOCSCONFIGURATION_INCLUSIONPATTERNS_DESCRIPTOR)
    field(WORKDOCSCONFIGURATION_ORGANIZATIONID_DESCRIPTOR)
    field(WORKDOCSCONFIGURATION_USECHANGELOG_DESCRIPTOR)
}

internal fun deserializeWorkDocsConfigurationDocument(deserializer: Deserializer): WorkDocsConfiguration {
    val builder = WorkDocsConfiguration.Builder()
    deserializer.deserializeStruct(WORKDOCSCONFIGURATION_DESCRIPTOR) {
        // Keys may arrive in any order, so the loop asks for the next field each time instead of
        // reading fields in a fixed sequence.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                WORKDOCSCONFIGURATION_CRAWLCOMMENTS_DESCRIPTOR.index -> builder.crawlComments = deserializeBoolean()
                WORKDOCSCONFIGURATION_EXCLUSIONPATTERNS_DESCRIPTOR.index -> builder.exclusionPatterns = buildList {
                    val iter0 = deserializer.deserializeList(WORKDOCSCONFIGURATION_EXCLUSIONPATTERNS_DESCRIPTOR)
                    while (iter0.hasNextElement()) {
                        // A null element is consumed with deserializeNull but not added, so ["a",
                        // null, "b"] yields the list ["a", "b"].
                        if (iter0.nextHasValue()) {
                            val el0 = iter0.deserializeString()
                            add(el0)
                        } else {
                            iter0.deserializeNull()
                        }
                    }
                }
                WORKDOCSCONFIGURATION_FIELDMAPPINGS_DESCRIPTOR.index -> builder.fieldMappings = buildList {
                    val iter0 = deserializer.deserializeList(WORKDOCSCONFIGURATION_FIELDMAPPINGS_DESCRIPTOR)
                    while (iter0.hasNextElement()) {
                        if (iter0.nextHasValue()) {
                            // Each mapping element is a nested object, so it is read by the shared
                            // deserializer rather than through iter0.
                            val el0 = deserializeDataSourceToIndexFieldMappingDocument(deserializer)
                            add(el0)
                        } else {
                            iter0.deserializeNull()
                        }
                    }
                }
                WORKDOCSCONFIGURATION_INCLUSIONPATTERNS_DESCRIPTOR.index -> builder.inclusionPatterns = buildList {
                    val iter0 = deserializer.deserializeList(WORKDOCSCONFIGURATION_INCLUSIONPATTERNS_DESCRIPTOR)
                    while (iter0.hasNextElement()) {
                        if (iter0.nextHasValue()) {
                            val el0 = iter0.deserializeString()
                            add(el0)
                        } else {
                            iter0.deserializeNull()
                        }
                    }
                }
                WORKDOCSCONFIGURATION_ORGANIZATIONID_DESCRIPTOR.index -> builder.organizationId = deserializeString()
                WORKDOCSCONFIGURATION_USECHANGELOG_DESCRIPTOR.index -> builder.useChangeLog = deserializeBoolean()
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the input keep whatever value the builder starts with.
    return builder.build()
}
