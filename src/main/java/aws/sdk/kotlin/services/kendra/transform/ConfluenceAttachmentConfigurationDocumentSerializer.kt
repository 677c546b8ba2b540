/*
 * Writes a ConfluenceAttachmentConfiguration as a JSON struct, with key names taken from
 * descriptors that are rebuilt on every call. CrawlAttachments is written first, then
 * AttachmentFieldMappings as a list, and each element goes to
 * serializeConfluenceAttachmentToIndexFieldMappingDocument, which writes it as a nested struct.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluenceAttachmentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfluenceAttachmentConfigurationDocument(serializer: Serializer, input: ConfluenceAttachmentConfiguration) {
    val ATTACHMENTFIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttachmentFieldMappings"))
    val CRAWLATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlAttachments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTFIELDMAPPINGS_DESCRIPTOR)
        field(CRAWLATTACHMENTS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the value false is skipped, so a false setting leaves the key out of the output.
        if (input.crawlAttachments != false) {
            field(CRAWLATTACHMENTS_DESCRIPTOR, input.crawlAttachments)
        }
        if (input.attachmentFieldMappings != null) {
            listField(ATTACHMENTFIELDMAPPINGS_DESCRIPTOR) {
                // An empty list still enters listField and loops zero times, so the list is opened
                // with no elements rather than dropped.
                for (el0 in input.attachmentFieldMappings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfluenceAttachmentToIndexFieldMappingDocument))
                }
            }
        }
    }
}
