/*
 * Writes a Urls value as a JSON object with two optional nested members, SeedUrlConfiguration and
 * SiteMapsConfiguration, handing each one to its own document serializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Urls
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUrlsDocument(serializer: Serializer, input: Urls) {
    val SEEDURLCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SeedUrlConfiguration"))
    val SITEMAPSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SiteMapsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEEDURLCONFIGURATION_DESCRIPTOR)
        field(SITEMAPSCONFIGURATION_DESCRIPTOR)
    }
    // A member that is null is left out, so a Urls with neither member set is written as an empty
    // object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference writes the nested object in place, as the value of this key
        // inside the outer object.
        input.seedUrlConfiguration?.let { field(SEEDURLCONFIGURATION_DESCRIPTOR, it, ::serializeSeedUrlConfigurationDocument) }
        input.siteMapsConfiguration?.let { field(SITEMAPSCONFIGURATION_DESCRIPTOR, it, ::serializeSiteMapsConfigurationDocument) }
    }
}
