/*
 * Serializes a ConfluenceSpaceConfiguration into a JSON object whose "SpaceFieldMappings" list is
 * filled by serializeConfluenceSpaceToIndexFieldMappingDocument. That element serializer differs
 * from the one the blog and page serializers use.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluenceSpaceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfluenceSpaceConfigurationDocument(serializer: Serializer, input: ConfluenceSpaceConfiguration) {
    val SPACEFIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SpaceFieldMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPACEFIELDMAPPINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the key, and an empty one writes [].
        if (input.spaceFieldMappings != null) {
            listField(SPACEFIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in input.spaceFieldMappings) {
                    // asSdkSerializable ties each mapping to its serializer function, so each
                    // mapping becomes one nested object, written in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfluenceSpaceToIndexFieldMappingDocument))
                }
            }
        }
    }
}
