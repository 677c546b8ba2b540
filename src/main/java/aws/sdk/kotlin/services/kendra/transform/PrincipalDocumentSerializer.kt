/*
 * Writes a Principal as a JSON object with up to three string members, Access, Name and Type, each
 * written only when it is set.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Principal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePrincipalDocument(serializer: Serializer, input: Principal) {
    val ACCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Access"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // Null members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Access and Type are written from their .value string, so the text on the wire is that
        // string and not the Kotlin object. Name is already a plain string.
        input.access?.let { field(ACCESS_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
    }
}
