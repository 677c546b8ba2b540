/*
 * Writes an S3DataSourceConfiguration as one structured object through the given Serializer, using
 * the JSON key names held in the field descriptors. Six field descriptors are built and registered
 * in an object descriptor. serializeStruct then emits each property that is non-null. Nested
 * structs are passed to their own serializer functions.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.S3DataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeS3DataSourceConfigurationDocument(serializer: Serializer, input: S3DataSourceConfiguration) {
    // Each descriptor pairs a serial kind (struct, string or list) with its JSON key; all six must
    // be registered in OBJ_DESCRIPTOR below so serializeStruct recognizes every field written
    // inside it.
    val ACCESSCONTROLLISTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessControlListConfiguration"))
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val DOCUMENTSMETADATACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentsMetadataConfiguration"))
    val EXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
    val INCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
    val INCLUSIONPREFIXES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPrefixes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSCONTROLLISTCONFIGURATION_DESCRIPTOR)
        field(BUCKETNAME_DESCRIPTOR)
        field(DOCUMENTSMETADATACONFIGURATION_DESCRIPTOR)
        field(EXCLUSIONPATTERNS_DESCRIPTOR)
        field(INCLUSIONPATTERNS_DESCRIPTOR)
        field(INCLUSIONPREFIXES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in this order, not in descriptor order; a null property is skipped
        // entirely, so its key is absent from the output rather than written as null.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        // Only null skips the key: an empty list still writes the key with an empty array, and
        // each entry is written as a string element.
        input.inclusionPrefixes?.let { list1 ->
            listField(INCLUSIONPREFIXES_DESCRIPTOR) {
                for (entry0 in list1) {
                    serializeString(entry0)
                }
            }
        }
        input.inclusionPatterns?.let { list1 ->
            listField(INCLUSIONPATTERNS_DESCRIPTOR) {
                for (entry0 in list1) {
                    serializeString(entry0)
                }
            }
        }
        input.exclusionPatterns?.let { list1 ->
            listField(EXCLUSIONPATTERNS_DESCRIPTOR) {
                for (entry0 in list1) {
                    serializeString(entry0)
                }
            }
        }
        // The nested object is written by the function reference passed here, inside this struct's
        // field.
        input.documentsMetadataConfiguration?.let { field(DOCUMENTSMETADATACONFIGURATION_DESCRIPTOR, it, ::serializeDocumentsMetadataConfigurationDocument) }
        input.accessControlListConfiguration?.let { field(ACCESSCONTROLLISTCONFIGURATION_DESCRIPTOR, it, ::serializeAccessControlListConfigurationDocument) }
    }
}
