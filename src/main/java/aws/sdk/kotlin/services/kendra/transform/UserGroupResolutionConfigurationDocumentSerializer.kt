/*
 * Writes a UserGroupResolutionConfiguration as a JSON object whose single member,
 * UserGroupResolutionMode, carries the enum's string value.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UserGroupResolutionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUserGroupResolutionConfigurationDocument(serializer: Serializer, input: UserGroupResolutionConfiguration) {
    val USERGROUPRESOLUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserGroupResolutionMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERGROUPRESOLUTIONMODE_DESCRIPTOR)
    }
    // Null members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value string, which is the text the matching
        // deserializer reads back through fromValue.
        input.userGroupResolutionMode?.let { field(USERGROUPRESOLUTIONMODE_DESCRIPTOR, it.value) }
    }
}
