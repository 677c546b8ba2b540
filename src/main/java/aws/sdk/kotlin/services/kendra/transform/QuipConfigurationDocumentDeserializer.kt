/*
 * Reads one JSON object into a QuipConfiguration by describing each known member with a field
 * descriptor, registering those in an object descriptor, then walking the object key by key and
 * assigning each decoded value to a builder. Scalar members are read directly, list members are
 * collected element by element, and nested structures go to their own deserialize functions on the
 * same deserializer. Keys with no matching descriptor are skipped, and the builder is built once
 * the struct reports no more fields.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.sdk.kotlin.services.kendra.model.QuipConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects the deserializer to be positioned at the start of the object; it consumes that whole
 * object, including any unknown keys.
 */
internal fun deserializeQuipConfigurationDocument(deserializer: Deserializer): QuipConfiguration {
    val builder = QuipConfiguration.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key. The loop below matches on these
    // same instances' indexes, so a descriptor used in the loop must also be registered in
    // objDescriptor.
    val attachmentFieldMappingsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AttachmentFieldMappings"))
    val crawlAttachmentsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlAttachments"))
    val crawlChatRoomsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlChatRooms"))
    val crawlFileCommentsDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlFileComments"))
    val domainDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val exclusionPatternsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
    val folderIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FolderIds"))
    val inclusionPatternsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
    val messageFieldMappingsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MessageFieldMappings"))
    val secretArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val threadFieldMappingsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ThreadFieldMappings"))
    val vpcConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
    // The object descriptor is what deserializeStruct uses to map incoming keys to field indexes.
    // A key not registered here cannot reach its branch and falls through to the skip case.
    val objDescriptor = SdkObjectDescriptor.build {
        field(attachmentFieldMappingsDescriptor)
        field(crawlAttachmentsDescriptor)
        field(crawlChatRoomsDescriptor)
        field(crawlFileCommentsDescriptor)
        field(domainDescriptor)
        field(exclusionPatternsDescriptor)
        field(folderIdsDescriptor)
        field(inclusionPatternsDescriptor)
        field(messageFieldMappingsDescriptor)
        field(secretArnDescriptor)
        field(threadFieldMappingsDescriptor)
        field(vpcConfigurationDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // Runs once per key present in the object, in input order, and stops only when
        // findNextFieldIndex returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A plain assignment, so if the same key appears twice, the later list replaces
                // the earlier one.
                attachmentFieldMappingsDescriptor.index -> builder.attachmentFieldMappings =
                    deserializer.deserializeList(attachmentFieldMappingsDescriptor) {
                        val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped rather than stored. For
                            // example, [m1, null, m2] yields a list of two mappings.
                            if (nextHasValue()) {
                                // The outer deserializer is passed on, so the nested mapping
                                // object is read from the current stream position.
                                col0.add(deserializeDataSourceToIndexFieldMappingDocument(deserializer))
                            } else deserializeNull()
                        }
                        // An empty JSON array gives an empty list, while an absent key leaves the
                        // builder property untouched.
                        col0
                    }

                // Each crawl flag is set only when its key is present, so an absent flag keeps the
                // builder's default.
                crawlAttachmentsDescriptor.index -> builder.crawlAttachments = deserializeBoolean()
                crawlChatRoomsDescriptor.index -> builder.crawlChatRooms = deserializeBoolean()
                crawlFileCommentsDescriptor.index -> builder.crawlFileComments = deserializeBoolean()
                // Read as a plain string with no format check on the domain.
                domainDescriptor.index -> builder.domain = deserializeString()
                exclusionPatternsDescriptor.index -> builder.exclusionPatterns =
                    deserializer.deserializeList(exclusionPatternsDescriptor) {
                        // String lists follow the same rule as the mapping lists: null entries are
                        // skipped, not kept.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else deserializeNull()
                        }
                        col0
                    }

                folderIdsDescriptor.index -> builder.folderIds =
                    deserializer.deserializeList(folderIdsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else deserializeNull()
                        }
                        col0
                    }

                inclusionPatternsDescriptor.index -> builder.inclusionPatterns =
                    deserializer.deserializeList(inclusionPatternsDescriptor) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeString())
                            } else deserializeNull()
                        }
                        col0
                    }

                messageFieldMappingsDescriptor.index -> builder.messageFieldMappings =
                    deserializer.deserializeList(messageFieldMappingsDescriptor) {
                        val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeDataSourceToIndexFieldMappingDocument(deserializer))
                            } else deserializeNull()
                        }
                        col0
                    }

                // Stored as read, with no parsing of the ARN structure.
                secretArnDescriptor.index -> builder.secretArn = deserializeString()
                threadFieldMappingsDescriptor.index -> builder.threadFieldMappings =
                    deserializer.deserializeList(threadFieldMappingsDescriptor) {
                        val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                col0.add(deserializeDataSourceToIndexFieldMappingDocument(deserializer))
                            } else deserializeNull()
                        }
                        col0
                    }

                // A nested object, decoded by its own function from the same stream.
                vpcConfigurationDescriptor.index -> builder.vpcConfiguration = deserializeDataSourceVpcConfigurationDocument(deserializer)
                // Null signals that the struct has no further keys, which ends the loop so the
                // builder can be finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any member whose key never appeared keeps whatever value the builder starts with.
    return builder.build()
}
