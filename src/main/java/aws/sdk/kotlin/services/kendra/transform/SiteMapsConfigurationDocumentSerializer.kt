/*
 * Writes a SiteMapsConfiguration as a JSON object whose only member, "SiteMaps", is an array of
 * strings.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SiteMapsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSiteMapsConfigurationDocument(serializer: Serializer, input: SiteMapsConfiguration) {
    val SITEMAPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SiteMaps"))
    // Both descriptors are rebuilt on every call, and the object descriptor lists only the
    // SiteMaps field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SITEMAPS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the key and yields {}, while an empty list still writes "SiteMaps":
        // [].
        if (input.siteMaps != null) {
            listField(SITEMAPS_DESCRIPTOR) {
                // Entries are written in list order.
                for (s0 in input.siteMaps) {
                    serializeString(s0)
                }
            }
        }
    }
}
