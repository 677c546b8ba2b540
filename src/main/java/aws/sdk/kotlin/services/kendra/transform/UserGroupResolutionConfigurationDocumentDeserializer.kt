/*
 * Reads a UserGroupResolutionConfiguration from a JSON object: the descriptor table lets the
 * deserializer match the UserGroupResolutionMode key, fromValue turns its string into the enum,
 * and the builder collects the result.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UserGroupResolutionConfiguration
import aws.sdk.kotlin.services.kendra.model.UserGroupResolutionMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserGroupResolutionConfigurationDocument(deserializer: Deserializer): UserGroupResolutionConfiguration {
    val builder = UserGroupResolutionConfiguration.Builder()
    val USERGROUPRESOLUTIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserGroupResolutionMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERGROUPRESOLUTIONMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next known key, or null once the object ends;
        // keys the table does not list are skipped, so extra fields in a response do not stop the
        // read.
        loop@while (true) {
            when (findNextFieldIndex()) {
                USERGROUPRESOLUTIONMODE_DESCRIPTOR.index -> builder.userGroupResolutionMode = UserGroupResolutionMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
