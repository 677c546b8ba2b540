/*
 * Reads one JSON object into an S3DataSourceConfiguration by taking its keys in whatever order
 * they arrive and writing each recognised one into a builder. Nested structures go to their own
 * document deserializers, the bucket name is read as a string, and each of the three string arrays
 * is collected into a new list. Unknown keys are skipped, and the builder is built only once the
 * key loop has ended.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.S3DataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be at the start of the object, which this call reads through to its end; a
 * key that never appears leaves its builder property untouched.
 */
internal fun deserializeS3DataSourceConfigurationDocument(deserializer: Deserializer): S3DataSourceConfiguration {
    val builder = S3DataSourceConfiguration.Builder()
    val ACCESSCONTROLLISTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessControlListConfiguration"))
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val DOCUMENTSMETADATACONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentsMetadataConfiguration"))
    val EXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
    val INCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
    val INCLUSIONPREFIXES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPrefixes"))
    // Each registered field gets an index, and findNextFieldIndex reports a known key by that
    // index, so a field missing from this list would fall to the else branch and be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSCONTROLLISTCONFIGURATION_DESCRIPTOR)
        field(BUCKETNAME_DESCRIPTOR)
        field(DOCUMENTSMETADATACONFIGURATION_DESCRIPTOR)
        field(EXCLUSIONPATTERNS_DESCRIPTOR)
        field(INCLUSIONPATTERNS_DESCRIPTOR)
        field(INCLUSIONPREFIXES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Returns null once the object has no more keys, which ends the loop.
            when (findNextFieldIndex()) {
                ACCESSCONTROLLISTCONFIGURATION_DESCRIPTOR.index -> builder.accessControlListConfiguration = deserializeAccessControlListConfigurationDocument(deserializer)
                BUCKETNAME_DESCRIPTOR.index -> builder.bucketName = deserializeString()
                DOCUMENTSMETADATACONFIGURATION_DESCRIPTOR.index -> builder.documentsMetadataConfiguration = deserializeDocumentsMetadataConfigurationDocument(deserializer)
                // A new list is made each time this key is met, so a repeated key keeps only its
                // last array; for example ["a", null, "b"] yields [a, b].
                EXCLUSIONPATTERNS_DESCRIPTOR.index -> builder.exclusionPatterns = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(EXCLUSIONPATTERNS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                // null elements are consumed and dropped
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // An empty array sets an empty list on the builder rather than leaving the
                // property untouched.
                INCLUSIONPATTERNS_DESCRIPTOR.index -> builder.inclusionPatterns = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(INCLUSIONPATTERNS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                INCLUSIONPREFIXES_DESCRIPTOR.index -> builder.inclusionPrefixes = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(INCLUSIONPREFIXES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Any key not matched above has its value consumed by skipValue so reading can go
                // on with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after deserializeStruct returns, so every value read is already on the builder.
    return builder.build()
}
