/*
 * Writes a UserTokenConfiguration as a JSON object and hands its nested JsonTokenTypeConfiguration
 * member to that type's own serializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UserTokenConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUserTokenConfigurationDocument(serializer: Serializer, input: UserTokenConfiguration) {
    val JSONTOKENTYPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JsonTokenTypeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONTOKENTYPECONFIGURATION_DESCRIPTOR)
    }
    // Null members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference runs with the serializer placed inside this field, so the nested
        // type writes its own object as the value of the JsonTokenTypeConfiguration key; when the
        // member is null the outer object is written empty.
        input.jsonTokenTypeConfiguration?.let { field(JSONTOKENTYPECONFIGURATION_DESCRIPTOR, it, ::serializeJsonTokenTypeConfigurationDocument) }
    }
}
