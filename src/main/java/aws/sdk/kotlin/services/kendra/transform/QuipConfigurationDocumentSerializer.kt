/*
 * Writes a QuipConfiguration into a Serializer as one JSON object. Each call builds field
 * descriptors that pair a JSON key with a serial kind, and collects them into an object
 * descriptor. serializeStruct then writes only the fields that hold a value. Nested field mappings
 * are written by serializeDataSourceToIndexFieldMappingDocument, and the VPC settings by
 * serializeDataSourceVpcConfigurationDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.QuipConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeQuipConfigurationDocument(serializer: Serializer, input: QuipConfiguration) {
    // The JSON key comes from the JsonSerialName string, not the Kotlin property. Renaming a
    // property leaves the output unchanged, but editing a string changes the key on the wire.
    val ATTACHMENTFIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttachmentFieldMappings"))
    val CRAWLATTACHMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlAttachments"))
    val CRAWLCHATROOMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlChatRooms"))
    val CRAWLFILECOMMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlFileComments"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val EXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
    val FOLDERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FolderIds"))
    val INCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
    val MESSAGEFIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MessageFieldMappings"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val THREADFIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ThreadFieldMappings"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
    // All twelve fields are registered here in alphabetical order. The block below writes them in
    // its own order, starting with domain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTFIELDMAPPINGS_DESCRIPTOR)
        field(CRAWLATTACHMENTS_DESCRIPTOR)
        field(CRAWLCHATROOMS_DESCRIPTOR)
        field(CRAWLFILECOMMENTS_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(EXCLUSIONPATTERNS_DESCRIPTOR)
        field(FOLDERIDS_DESCRIPTOR)
        field(INCLUSIONPATTERNS_DESCRIPTOR)
        field(MESSAGEFIELDMAPPINGS_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(THREADFIELDMAPPINGS_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null domain or secretArn is left out of the object entirely, not written as JSON null.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
        // Only a true value is written. For example, crawlFileComments = false produces no
        // CrawlFileComments key, so false and an absent key look the same in the output.
        if (input.crawlFileComments != false) {
            field(CRAWLFILECOMMENTS_DESCRIPTOR, input.crawlFileComments)
        }
        if (input.crawlChatRooms != false) {
            field(CRAWLCHATROOMS_DESCRIPTOR, input.crawlChatRooms)
        }
        if (input.crawlAttachments != false) {
            field(CRAWLATTACHMENTS_DESCRIPTOR, input.crawlAttachments)
        }
        // A null list is omitted, but an empty list is still written as an empty JSON array. Items
        // keep the order they have in the input list.
        if (input.folderIds != null) {
            listField(FOLDERIDS_DESCRIPTOR) {
                for (item0 in input.folderIds) {
                    serializeString(item0)
                }
            }
        }
        if (input.threadFieldMappings != null) {
            listField(THREADFIELDMAPPINGS_DESCRIPTOR) {
                for (item0 in input.threadFieldMappings) {
                    // Each mapping is wrapped with asSdkSerializable, so it is written as a nested
                    // JSON object by the shared mapping serializer. The message and attachment
                    // lists below use the same path.
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
        if (input.messageFieldMappings != null) {
            listField(MESSAGEFIELDMAPPINGS_DESCRIPTOR) {
                for (item0 in input.messageFieldMappings) {
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
        if (input.attachmentFieldMappings != null) {
            listField(ATTACHMENTFIELDMAPPINGS_DESCRIPTOR) {
                for (item0 in input.attachmentFieldMappings) {
                    serializeSdkSerializable(asSdkSerializable(item0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
        // Inclusion and exclusion patterns are written as plain string arrays in list order, with
        // no checks or changes here.
        if (input.inclusionPatterns != null) {
            listField(INCLUSIONPATTERNS_DESCRIPTOR) {
                for (item0 in input.inclusionPatterns) {
                    serializeString(item0)
                }
            }
        }
        if (input.exclusionPatterns != null) {
            listField(EXCLUSIONPATTERNS_DESCRIPTOR) {
                for (item0 in input.exclusionPatterns) {
                    serializeString(item0)
                }
            }
        }
        // Passing the function reference makes the serializer write the VPC configuration as a
        // nested object. The key is skipped when the value is null.
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeDataSourceVpcConfigurationDocument) }
    }
}
