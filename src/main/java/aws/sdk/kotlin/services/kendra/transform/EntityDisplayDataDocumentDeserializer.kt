/*
 * Reads an EntityDisplayData from a JSON object, copying five string keys (first, last, group,
 * user and identified user names) onto a builder and building the result once the object ends.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.EntityDisplayData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEntityDisplayDataDocument(deserializer: Deserializer): EntityDisplayData {
    val builder = EntityDisplayData.Builder()
    val FIRSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FirstName"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    val IDENTIFIEDUSERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentifiedUserName"))
    val LASTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastName"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserName"))
    // The descriptors registered here give each key the index that findNextFieldIndex reports; a
    // key not listed cannot be matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FIRSTNAME_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
        field(IDENTIFIEDUSERNAME_DESCRIPTOR)
        field(LASTNAME_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order; each match overwrites the builder field, so if a key
        // repeats the last occurrence wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FIRSTNAME_DESCRIPTOR.index -> builder.firstName = deserializeString()
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                IDENTIFIEDUSERNAME_DESCRIPTOR.index -> builder.identifiedUserName = deserializeString()
                LASTNAME_DESCRIPTOR.index -> builder.lastName = deserializeString()
                USERNAME_DESCRIPTOR.index -> builder.userName = deserializeString()
                // Null marks the end of the object and is the only way out of the loop; any other
                // unmatched index is skipped so an unknown key does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the input leave the matching builder fields unset.
    return builder.build()
}
