/*
 * Reads a JsonTokenTypeConfiguration from a JSON object with two string members,
 * GroupAttributeField and UserNameAttributeField. Each is stored on a builder as read, and unknown
 * keys are skipped.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.JsonTokenTypeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJsonTokenTypeConfigurationDocument(deserializer: Deserializer): JsonTokenTypeConfiguration {
    val builder = JsonTokenTypeConfiguration.Builder()
    val GROUPATTRIBUTEFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupAttributeField"))
    val USERNAMEATTRIBUTEFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserNameAttributeField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTEFIELD_DESCRIPTOR)
        field(USERNAMEATTRIBUTEFIELD_DESCRIPTOR)
    }
    // Keys are matched by name, not position, so either order in the JSON fills the same
    // properties. serializeJsonTokenTypeConfigurationDocument writes these same two key names, so
    // a value written there reads back here.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GROUPATTRIBUTEFIELD_DESCRIPTOR.index -> builder.groupAttributeField = deserializeString()
                USERNAMEATTRIBUTEFIELD_DESCRIPTOR.index -> builder.userNameAttributeField = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
