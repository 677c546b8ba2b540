/*
 * Writes a ConfluenceConfiguration as a JSON-named structure through the generic Serializer,
 * emitting one key per property that is set. Each field descriptor pairs a JSON key with its
 * serial kind, and the object descriptor gathers all ten. serializeStruct then writes the non-null
 * properties. Nested structures go to their own document serializers, and the two pattern lists
 * are written as arrays of strings.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluenceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * A null property produces no key at all, so an input with every property null yields an empty
 * object.
 */
public fun serializeConfluenceConfigurationDocument(serializer: Serializer, input: ConfluenceConfiguration) {
    val ATTACHMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AttachmentConfiguration"))
    val BLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BlogConfiguration"))
    val EXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
    val INCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
    val PAGECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PageConfiguration"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val SERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerUrl"))
    val SPACECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpaceConfiguration"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val VPCCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcConfiguration"))
    // Registers every descriptor the block below may use; the block writes fields in its own
    // order, starting with ServerUrl, not in this alphabetical order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTACHMENTCONFIGURATION_DESCRIPTOR)
        field(BLOGCONFIGURATION_DESCRIPTOR)
        field(EXCLUSIONPATTERNS_DESCRIPTOR)
        field(INCLUSIONPATTERNS_DESCRIPTOR)
        field(PAGECONFIGURATION_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(SERVERURL_DESCRIPTOR)
        field(SPACECONFIGURATION_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(VPCCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.serverUrl?.let { field(SERVERURL_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
        // The version is written through its value, matching the String kind of its descriptor
        // rather than the model type itself.
        input.version?.let { field(VERSION_DESCRIPTOR, it.value) }
        // Each nested structure is passed, by function reference, to a serializer that writes its
        // members inside this field.
        input.spaceConfiguration?.let { field(SPACECONFIGURATION_DESCRIPTOR, it, ::serializeConfluenceSpaceConfigurationDocument) }
        input.pageConfiguration?.let { field(PAGECONFIGURATION_DESCRIPTOR, it, ::serializeConfluencePageConfigurationDocument) }
        input.blogConfiguration?.let { field(BLOGCONFIGURATION_DESCRIPTOR, it, ::serializeConfluenceBlogConfigurationDocument) }
        input.attachmentConfiguration?.let { field(ATTACHMENTCONFIGURATION_DESCRIPTOR, it, ::serializeConfluenceAttachmentConfigurationDocument) }
        input.vpcConfiguration?.let { field(VPCCONFIGURATION_DESCRIPTOR, it, ::serializeDataSourceVpcConfigurationDocument) }
        // Each pattern becomes one string element; an empty list still yields an empty array,
        // because only null skips the field.
        input.inclusionPatterns?.let { listField(INCLUSIONPATTERNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
        // Exclusion patterns follow the same rule: null is omitted, and an empty list becomes an
        // empty array.
        input.exclusionPatterns?.let { listField(EXCLUSIONPATTERNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            } }
    }
}
