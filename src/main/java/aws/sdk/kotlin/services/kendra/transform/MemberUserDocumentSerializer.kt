/*
 * Writes a MemberUser as a JSON object through the caller's serializer, nested in whatever
 * document that serializer is building.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.MemberUser
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMemberUserDocument(serializer: Serializer, input: MemberUser) {
    val USERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null userId yields an empty object, {}, rather than a UserId member set to null.
        input.userId?.let { field(USERID_DESCRIPTOR, it) }
    }
}
