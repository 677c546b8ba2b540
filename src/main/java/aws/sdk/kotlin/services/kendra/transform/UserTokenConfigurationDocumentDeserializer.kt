/*
 * Reads a UserTokenConfiguration from a JSON object whose one known member,
 * JsonTokenTypeConfiguration, is a nested object; unknown keys are skipped, and an object without
 * that key leaves the field unset on the builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UserTokenConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUserTokenConfigurationDocument(deserializer: Deserializer): UserTokenConfiguration {
    val builder = UserTokenConfiguration.Builder()
    val JSONTOKENTYPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("JsonTokenTypeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JSONTOKENTYPECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader is given the same deserializer, so it consumes the inner
                // object from the current position and the loop then resumes with the next key of
                // the outer object.
                JSONTOKENTYPECONFIGURATION_DESCRIPTOR.index -> builder.jsonTokenTypeConfiguration = deserializeJsonTokenTypeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
