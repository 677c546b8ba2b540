/*
 * Writes an ExperienceConfiguration as a JSON object through the given serializer. Its only
 * member, ContentSourceConfiguration, is written as a nested object by
 * serializeContentSourceConfigurationDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ExperienceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExperienceConfigurationDocument(serializer: Serializer, input: ExperienceConfiguration) {
    val CONTENTSOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ContentSourceConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTENTSOURCECONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null contentSourceConfiguration writes no key at all, so an input with it unset
        // becomes an empty object {}.
        input.contentSourceConfiguration?.let { field(CONTENTSOURCECONFIGURATION_DESCRIPTOR, it, ::serializeContentSourceConfigurationDocument) }
    }
}
