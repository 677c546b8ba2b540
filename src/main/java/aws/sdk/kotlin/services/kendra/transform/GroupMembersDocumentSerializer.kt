/*
 * Writes a GroupMembers value as a JSON object with two arrays, MemberGroups and MemberUsers. Each
 * element is delegated to serializeMemberGroupDocument or serializeMemberUserDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.GroupMembers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGroupMembersDocument(serializer: Serializer, input: GroupMembers) {
    val MEMBERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MemberGroups"))
    val MEMBERUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("MemberUsers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MEMBERGROUPS_DESCRIPTOR)
        field(MEMBERUSERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no key, while an empty list writes an empty array, so the two cases
        // stay distinct on the wire.
        if (input.memberGroups != null) {
            listField(MEMBERGROUPS_DESCRIPTOR) {
                for (el0 in input.memberGroups) {
                    // asSdkSerializable pairs the element with its serializer function, so the
                    // list writer emits each element as a nested object in list order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMemberGroupDocument))
                }
            }
        }
        if (input.memberUsers != null) {
            listField(MEMBERUSERS_DESCRIPTOR) {
                for (el0 in input.memberUsers) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeMemberUserDocument))
                }
            }
        }
    }
}
