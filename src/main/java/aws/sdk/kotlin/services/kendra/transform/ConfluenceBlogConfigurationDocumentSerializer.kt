/*
 * Writes a ConfluenceBlogConfiguration as a JSON object whose "BlogFieldMappings" key holds a
 * list. serializeDataSourceToIndexFieldMappingDocument writes each mapping as a nested object.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluenceBlogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfluenceBlogConfigurationDocument(serializer: Serializer, input: ConfluenceBlogConfiguration) {
    val BLOGFIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BlogFieldMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOGFIELDMAPPINGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value leaves out the key entirely, while an empty list yields
        // "BlogFieldMappings":[].
        if (input.blogFieldMappings != null) {
            listField(BLOGFIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in input.blogFieldMappings) {
                    // Each element is wrapped with its serializer function so the list writer
                    // emits one nested object per mapping, in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
    }
}
