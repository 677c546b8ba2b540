/*
 * Reads a OneDriveConfiguration from a JSON object by walking its members one at a time and
 * copying each recognized value onto a builder, which is built once the object ends. Scalar
 * members are read directly, and the three list members are read element by element. Nested
 * structures are handed to their own document deserializers, which share the same deserializer and
 * so advance the same input position.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.sdk.kotlin.services.kendra.model.OneDriveConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOneDriveConfigurationDocument(deserializer: Deserializer): OneDriveConfiguration {
    // Members absent from the input are never assigned, so they keep the builder's defaults in the
    // built result.
    val builder = OneDriveConfiguration.Builder()

    val DISABLELOCALGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DisableLocalGroups"))
    val EXCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ExclusionPatterns"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val INCLUSIONPATTERNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InclusionPatterns"))
    val ONEDRIVEUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OneDriveUsers"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val TENANTDOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TenantDomain"))

    // findNextFieldIndex matches input member names against the names registered here; a member
    // whose name is not listed falls to the else branch and is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISABLELOCALGROUPS_DESCRIPTOR)
        field(EXCLUSIONPATTERNS_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(INCLUSIONPATTERNS_DESCRIPTOR)
        field(ONEDRIVEUSERS_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(TENANTDOMAIN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass consumes one member; if a name repeats, the later value overwrites the earlier
        // one on the builder.
        loop@while(true) {
            when (findNextFieldIndex()) {
                DISABLELOCALGROUPS_DESCRIPTOR.index -> {
                    builder.disableLocalGroups = deserializeBoolean()
                }

                EXCLUSIONPATTERNS_DESCRIPTOR.index -> {
                    // Null elements are consumed and dropped rather than stored, so ["a", null,
                    // "b"] becomes a list of two strings, "a" and "b".
                    builder.exclusionPatterns = deserializer.deserializeList(EXCLUSIONPATTERNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            if(nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }

                FIELDMAPPINGS_DESCRIPTOR.index -> {
                    // Each non-null element is read as a full nested object by
                    // deserializeDataSourceToIndexFieldMappingDocument; nulls are dropped as in
                    // the other lists.
                    builder.fieldMappings = deserializer.deserializeList(FIELDMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                        while(hasNextElement()) {
                            if(nextHasValue()) {
                                val el0 = deserializeDataSourceToIndexFieldMappingDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }

                INCLUSIONPATTERNS_DESCRIPTOR.index -> {
                    builder.inclusionPatterns = deserializer.deserializeList(INCLUSIONPATTERNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while(hasNextElement()) {
                            if(nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                }

                ONEDRIVEUSERS_DESCRIPTOR.index -> {
                    // The nested OneDriveUsers object is read by its own deserializer, which must
                    // consume the whole object so this loop resumes at the next member.
                    builder.oneDriveUsers = deserializeOneDriveUsersDocument(deserializer)
                }

                SECRETARN_DESCRIPTOR.index -> {
                    builder.secretArn = deserializeString()
                }

                TENANTDOMAIN_DESCRIPTOR.index -> {
                    builder.tenantDomain = deserializeString()
                }

                // A null index marks the end of the object and is the only exit from the loop;
                // skipValue discards an unknown member's value, including any nested content, so
                // unknown members do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
