/*
 * Writes a ServiceNowConfiguration as a JSON object, using the same six serial names that the
 * matching deserializer reads. Only non-null members are written. Enum members are written as
 * their string value, and the two nested structs are written through their own serializer
 * functions.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ServiceNowConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeServiceNowConfigurationDocument(serializer: Serializer, input: ServiceNowConfiguration) {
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
    // Fields are written in the order of these calls, not the order they were registered above.
    // The deserializer looks fields up by name, so it does not depend on this order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.hostUrl?.let { field(HOSTURL_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
        // Writing .value emits the enum's string form, which fromValue turns back into the enum
        // when it is read.
        input.serviceNowBuildVersion?.let { field(SERVICENOWBUILDVERSION_DESCRIPTOR, it.value) }
        // The function reference writes the member's contents as a nested object under this key.
        input.knowledgeArticleConfiguration?.let { field(KNOWLEDGEARTICLECONFIGURATION_DESCRIPTOR, it, ::serializeServiceNowKnowledgeArticleConfigurationDocument) }
        input.serviceCatalogConfiguration?.let { field(SERVICECATALOGCONFIGURATION_DESCRIPTOR, it, ::serializeServiceNowServiceCatalogConfigurationDocument) }
        // A null member is left out entirely. For example, a configuration with only hostUrl set
        // produces a one-key object holding just "HostUrl".
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
    }
}
