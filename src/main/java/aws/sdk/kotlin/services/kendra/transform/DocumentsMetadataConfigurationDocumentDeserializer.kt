/*
 * Reads a DocumentsMetadataConfiguration from a JSON object, filling in only S3Prefix and passing
 * over every other key.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentsMetadataConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentsMetadataConfigurationDocument(deserializer: Deserializer): DocumentsMetadataConfiguration {
    val builder = DocumentsMetadataConfiguration.Builder()
    val S3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3PREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the registered index of the next key, or null once the
            // object ends; any index not matched here is consumed by skipValue so reading can
            // continue.
            when (findNextFieldIndex()) {
                S3PREFIX_DESCRIPTOR.index -> builder.s3Prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If S3Prefix never appeared, the builder's value is simply left unset.
    return builder.build()
}
