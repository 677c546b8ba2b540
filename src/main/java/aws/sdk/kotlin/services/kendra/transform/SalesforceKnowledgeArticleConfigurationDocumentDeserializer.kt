/*
 * Reads a JSON object into a SalesforceKnowledgeArticleConfiguration. It asks the deserializer for
 * each field in turn, matches the field to a descriptor index and sets the matching builder
 * property. Custom and standard article type configurations are passed to their own document
 * deserializers. Included states arrive as strings and are turned into
 * SalesforceKnowledgeArticleState values. build() runs only after the whole object has been read.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SalesforceKnowledgeArticleConfiguration
import aws.sdk.kotlin.services.kendra.model.SalesforceKnowledgeArticleState
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSalesforceKnowledgeArticleConfigurationDocument(deserializer: Deserializer): SalesforceKnowledgeArticleConfiguration {
    val builder = SalesforceKnowledgeArticleConfiguration.Builder()
    // Each descriptor gets its index from its registration order in OBJ_DESCRIPTOR, and the when
    // branches below compare against those indices.
    val CUSTOMKNOWLEDGEARTICLETYPECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomKnowledgeArticleTypeConfigurations"))
    val INCLUDEDSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedStates"))
    val STANDARDKNOWLEDGEARTICLETYPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StandardKnowledgeArticleTypeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMKNOWLEDGEARTICLETYPECONFIGURATIONS_DESCRIPTOR)
        field(INCLUDEDSTATES_DESCRIPTOR)
        field(STANDARDKNOWLEDGEARTICLETYPECONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which exits the loop.
        // Unmatched keys fall through to skipValue, so unknown input keys are ignored.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // If this key appears twice, the later list replaces the earlier one instead of
                // adding to it.
                CUSTOMKNOWLEDGEARTICLETYPECONFIGURATIONS_DESCRIPTOR.index -> builder.customKnowledgeArticleTypeConfigurations = buildList {
                    deserializer.deserializeList(CUSTOMKNOWLEDGEARTICLETYPECONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            if (nextHasValue()) {
                                val el0 = deserializeSalesforceCustomKnowledgeArticleTypeConfigurationDocument(deserializer)
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                INCLUDEDSTATES_DESCRIPTOR.index -> builder.includedStates = buildList {
                    deserializer.deserializeList(INCLUDEDSTATES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // Each string goes through fromValue. Null entries are dropped as
                                // in the list above, so a two-entry array with one null yields a
                                // one-element list.
                                val el0 = deserializeString().let { SalesforceKnowledgeArticleState.fromValue(it) }
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                // The shared deserializer is passed down, so the nested call reads the whole
                // sub-object before the loop asks for the next field.
                STANDARDKNOWLEDGEARTICLETYPECONFIGURATION_DESCRIPTOR.index -> builder.standardKnowledgeArticleTypeConfiguration = deserializeSalesforceStandardKnowledgeArticleTypeConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields that never appeared in the input keep the builder's defaults.
    return builder.build()
}
