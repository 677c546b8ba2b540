/*
 * Serializes a ConfluencePageConfiguration into a JSON object with one list key,
 * "PageFieldMappings", reusing the data-source field mapping serializer for each element.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluencePageConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfluencePageConfigurationDocument(serializer: Serializer, input: ConfluencePageConfiguration) {
    val PAGEFIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PageFieldMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PAGEFIELDMAPPINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When pageFieldMappings is null nothing is written, giving {}; an empty list gives
        // {"PageFieldMappings":[]}.
        if (input.pageFieldMappings != null) {
            listField(PAGEFIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in input.pageFieldMappings) {
                    // asSdkSerializable binds each mapping to its serializer, so three mappings
                    // produce three nested objects in the same order as the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
    }
}
