/*
 * Writes a JsonTokenTypeConfiguration as a JSON object with the string members GroupAttributeField
 * and UserNameAttributeField. It uses the same key names that
 * deserializeJsonTokenTypeConfigurationDocument reads.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.JsonTokenTypeConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJsonTokenTypeConfigurationDocument(serializer: Serializer, input: JsonTokenTypeConfiguration) {
    val GROUPATTRIBUTEFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupAttributeField"))
    val USERNAMEATTRIBUTEFIELD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserNameAttributeField"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPATTRIBUTEFIELD_DESCRIPTOR)
        field(USERNAMEATTRIBUTEFIELD_DESCRIPTOR)
    }
    // Null members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With groupAttributeField set to "groups" and userNameAttributeField null, the output is
        // {"GroupAttributeField":"groups"}.
        input.groupAttributeField?.let { field(GROUPATTRIBUTEFIELD_DESCRIPTOR, it) }
        // Members are emitted in the order of these calls, GroupAttributeField first.
        input.userNameAttributeField?.let { field(USERNAMEATTRIBUTEFIELD_DESCRIPTOR, it) }
    }
}
