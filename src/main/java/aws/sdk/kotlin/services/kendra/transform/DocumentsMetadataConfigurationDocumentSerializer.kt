/*
 * Writes a DocumentsMetadataConfiguration as a JSON object whose only key is "S3Prefix", mirroring
 * deserializeDocumentsMetadataConfigurationDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentsMetadataConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDocumentsMetadataConfigurationDocument(serializer: Serializer, input: DocumentsMetadataConfiguration) {
    val S3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3PREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3Prefix is null nothing is written, so the result is an empty object.
        input.s3Prefix?.let { field(S3PREFIX_DESCRIPTOR, it) }
    }
}
