/*
 * Writes a SlackConfiguration as one structured object through the given Serializer, naming each
 * member with the key set by its JsonSerialName descriptor. An object descriptor that registers
 * every member is built first, and then serializeStruct writes the members that have a value.
 * Nested values are handed to serializeDataSourceVpcConfigurationDocument and
 * serializeDataSourceToIndexFieldMappingDocument, which write to the same serializer. Null members
 * are left out, and so are Boolean flags that are false.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SlackConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSlackConfigurationDocument(serializer: Serializer, input: SlackConfiguration) {
    // The descriptor is built again on every call and registers all fourteen members in
    // alphabetical order, which does not control the order in which members are written below. Any
    // descriptor passed to field or listField inside serializeStruct must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRAWLBOTMESSAGE_DESCRIPTOR)
        field(EXCLUDEARCHIVED_DESCRIPTOR)
        field(EXCLUSIONPATTERNS_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(INCLUSIONPATTERNS_DESCRIPTOR)
        field(LOOKBACKPERIOD_DESCRIPTOR)
        field(PRIVATECHANNELFILTER_DESCRIPTOR)
        field(PUBLICCHANNELFILTER_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(SINCECRAWLDATE_DESCRIPTOR)
        field(SLACKENTITYLIST_DESCRIPTOR)
        field(TEAMID_DESCRIPTOR)
        field(USECHANGELOG_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.teamId?.let { field(TEAMID_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
        // The nested struct is written by passing a reference to its own serializer function
        // instead of an inline block.
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeDataSourceVpcConfigurationDocument) }
        input.slackEntityList?.let { slackEntityList ->
            listField(SLACKENTITYLIST_DESCRIPTOR) {
                for(el0 in slackEntityList) {
                    // Each list entry is an enum-like value, so its wire string comes from
                    // el0.value, not from the Kotlin name of the entry.
                    serializeString(el0.value)
                }
            }
        }
        // Each Boolean is written only when it is true, so a false flag and an unset one give the
        // same output. For example, useChangeLog = false with crawlBotMessage = true writes only
        // CrawlBotMessage.
        if(input.useChangeLog) {
            field(USECHANGELOG_DESCRIPTOR, input.useChangeLog)
        }
        if(input.crawlBotMessage) {
            field(CRAWLBOTMESSAGE_DESCRIPTOR, input.crawlBotMessage)
        }
        if(input.excludeArchived) {
            field(EXCLUDEARCHIVED_DESCRIPTOR, input.excludeArchived)
        }
        // sinceCrawlDate is written unchanged under a String descriptor, so no date parsing or
        // formatting happens here.
        input.sinceCrawlDate?.let { field(SINCECRAWLDATE_DESCRIPTOR, it) }
        input.lookBackPeriod?.let { field(LOOKBACKPERIOD_DESCRIPTOR, it) }
        // Only a null list is skipped; an empty list is still written as an empty list. Elements
        // are written in iteration order.
        input.privateChannelFilter?.let { privateChannelFilter ->
            listField(PRIVATECHANNELFILTER_DESCRIPTOR) {
                for(el0 in privateChannelFilter) {
                    serializeString(el0)
                }
            }
        }
        input.publicChannelFilter?.let { publicChannelFilter ->
            listField(PUBLICCHANNELFILTER_DESCRIPTOR) {
                for(el0 in publicChannelFilter) {
                    serializeString(el0)
                }
            }
        }
        input.inclusionPatterns?.let { inclusionPatterns ->
            listField(INCLUSIONPATTERNS_DESCRIPTOR) {
                for(el0 in inclusionPatterns) {
                    serializeString(el0)
                }
            }
        }
        input.exclusionPatterns?.let { exclusionPatterns ->
            listField(EXCLUSIONPATTERNS_DESCRIPTOR) {
                for(el0 in exclusionPatterns) {
                    serializeString(el0)
                }
            }
        }
        // Each mapping is wrapped with asSdkSerializable, so its own serializer writes one nested
        // struct per list entry.
        input.fieldMappings?.let { fieldMappings ->
            listField(FIELDMAPPINGS_DESCRIPTOR) {
                for(el0 in fieldMappings) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
    }
}
/**
 * Each descriptor pairs a serial kind with a JSON member name, and the kind has to match how the
 * value is written: field for scalars and structs, listField for lists. These are top-level values
 * shared by every call.
 */
private val CRAWLBOTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("CrawlBotMessage"))
private val EXCLUDEARCHIVED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExcludeArchived"))
private val EXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
private val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
private val INCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
private val LOOKBACKPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("LookBackPeriod"))
private val PRIVATECHANNELFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PrivateChannelFilter"))
private val PUBLICCHANNELFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PublicChannelFilter"))
private val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
private val SINCECRAWLDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SinceCrawlDate"))
private val SLACKENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SlackEntityList"))
private val TEAMID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TeamId"))
private val USECHANGELOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UseChangeLog"))
private val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
