/*
 * Writes a SalesforceKnowledgeArticleConfiguration as a JSON object through a smithy Serializer.
 * Each field descriptor gives one JSON key and is registered in a single object descriptor. The
 * struct writer then emits only the properties that are non-null, and hands nested structures and
 * list elements to the matching document serializers for those types.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SalesforceKnowledgeArticleConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSalesforceKnowledgeArticleConfigurationDocument(serializer: Serializer, input: SalesforceKnowledgeArticleConfiguration) {
    val CUSTOMKNOWLEDGEARTICLETYPECONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CustomKnowledgeArticleTypeConfigurations"))
    val INCLUDEDSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("IncludedStates"))
    val STANDARDKNOWLEDGEARTICLETYPECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StandardKnowledgeArticleTypeConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CUSTOMKNOWLEDGEARTICLETYPECONFIGURATIONS_DESCRIPTOR)
        field(INCLUDEDSTATES_DESCRIPTOR)
        field(STANDARDKNOWLEDGEARTICLETYPECONFIGURATION_DESCRIPTOR)
    }

    // beginStruct opens the object and endStruct must close it after every field is written. A
    // null property is skipped entirely, so its key is absent from the output rather than written
    // as JSON null.
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    input.includedStates?.let {
        objWriter.listField(INCLUDEDSTATES_DESCRIPTOR) {
            for (el0 in it) {
                // Each element is written through its value property as a plain JSON string.
                serializeString(el0.value)
            }
        }
    }

    input.standardKnowledgeArticleTypeConfiguration?.let {
        objWriter.field(STANDARDKNOWLEDGEARTICLETYPECONFIGURATION_DESCRIPTOR, it, ::serializeSalesforceStandardKnowledgeArticleTypeConfigurationDocument)
    }
    input.customKnowledgeArticleTypeConfigurations?.let {
        objWriter.listField(CUSTOMKNOWLEDGEARTICLETYPECONFIGURATIONS_DESCRIPTOR) {
            for (el0 in it) {
                // asSdkSerializable wraps each element together with its serializer, so the list
                // writer can emit it as a nested object.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeSalesforceCustomKnowledgeArticleTypeConfigurationDocument))
            }
        }
    }

    objWriter.endStruct()
}
