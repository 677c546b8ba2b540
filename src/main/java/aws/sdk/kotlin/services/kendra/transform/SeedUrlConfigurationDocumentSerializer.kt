/*
 * Writes a SeedUrlConfiguration as a JSON object whose only member, SeedUrls, is an array of
 * strings.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SeedUrlConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSeedUrlConfigurationDocument(serializer: Serializer, input: SeedUrlConfiguration) {
    val SEEDURLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SeedUrls"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SEEDURLS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the SeedUrls key entirely. An empty list still opens the list field
        // and writes no elements, so the two cases differ in the output.
        if (input.seedUrls != null) {
            listField(SEEDURLS_DESCRIPTOR) {
                for (el0 in input.seedUrls) {
                    serializeString(el0)
                }
            }
        }
    }
}
