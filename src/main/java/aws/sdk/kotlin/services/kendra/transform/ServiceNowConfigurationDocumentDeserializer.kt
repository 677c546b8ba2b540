/*
 * Reads a JSON object into a ServiceNowConfiguration. It builds six field descriptors, registers
 * them in an object descriptor, and then walks the fields that the deserializer reports. Each
 * matching field sets its builder property, and the two nested struct members are passed on to
 * their own deserializer functions. Unknown fields are skipped, and the loop ends once no field
 * remains, after which the builder is built.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ServiceNowAuthenticationType
import aws.sdk.kotlin.services.kendra.model.ServiceNowBuildVersionType
import aws.sdk.kotlin.services.kendra.model.ServiceNowConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeServiceNowConfigurationDocument(deserializer: Deserializer): ServiceNowConfiguration {
    val builder = ServiceNowConfiguration.Builder()
    // Each descriptor is matched in the loop by its index, and that index comes from registering
    // it in OBJ_DESCRIPTOR below. A new field therefore needs both a descriptor here and a field()
    // call there.
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthenticationType"))
    val HOSTURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HostUrl"))
    val KNOWLEDGEARTICLECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KnowledgeArticleConfiguration"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val SERVICECATALOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceCatalogConfiguration"))
    val SERVICENOWBUILDVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceNowBuildVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(HOSTURL_DESCRIPTOR)
        field(KNOWLEDGEARTICLECONFIGURATION_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(SERVICECATALOGCONFIGURATION_DESCRIPTOR)
        field(SERVICENOWBUILDVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                // The wire string is turned into the enum through fromValue, the counterpart of
                // the .value the serializer writes.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = ServiceNowAuthenticationType.fromValue(deserializeString())
                HOSTURL_DESCRIPTOR.index -> builder.hostUrl = deserializeString()
                // The nested reader uses the same deserializer, so it consumes the whole inner
                // object before the loop asks for the next outer field.
                KNOWLEDGEARTICLECONFIGURATION_DESCRIPTOR.index -> builder.knowledgeArticleConfiguration = deserializeServiceNowKnowledgeArticleConfigurationDocument(deserializer)
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                SERVICECATALOGCONFIGURATION_DESCRIPTOR.index -> builder.serviceCatalogConfiguration = deserializeServiceNowServiceCatalogConfigurationDocument(deserializer)
                SERVICENOWBUILDVERSION_DESCRIPTOR.index -> builder.serviceNowBuildVersion = ServiceNowBuildVersionType.fromValue(deserializeString())
                // A null index means the object has no more fields. The else branch skips keys not
                // in the descriptor so that unknown input does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Members missing from the input stay at the builder's defaults.
    return builder.build()
}
