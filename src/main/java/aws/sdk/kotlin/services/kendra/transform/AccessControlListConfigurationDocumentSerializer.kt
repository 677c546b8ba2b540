/*
 * Writes an AccessControlListConfiguration as a JSON object with the single key "KeyPath". The
 * descriptor supplies the key name, and no other field is written.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.AccessControlListConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAccessControlListConfigurationDocument(serializer: Serializer, input: AccessControlListConfiguration) {
    val KEYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYPATH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keyPath writes no key at all, so the result is {} rather than {"KeyPath":null}.
        input.keyPath?.let { field(KEYPATH_DESCRIPTOR, it) }
    }
}
