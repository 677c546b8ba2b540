/*
 * Writes a DataSourceConfiguration as a nested JSON object inside the CreateDataSource body. Each
 * of the seven connector settings is optional, and each one is passed to its own document
 * serializer under its JSON key. Every non-null setting is written and null ones are left out, so
 * with both S3 and Slack set the object holds both keys. The serializer is the caller's, so the
 * output lands inside the enclosing object.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataSourceConfigurationDocument(serializer: Serializer, input: DataSourceConfiguration) {
    val CONFLUENCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfluenceConfiguration"))
    val QUIPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QuipConfiguration"))
    val S3CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Configuration"))
    val SERVICENOWCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServiceNowConfiguration"))
    val SLACKCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SlackConfiguration"))
    val WEBCRAWLERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WebCrawlerConfiguration"))
    val WORKDOCSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("WorkDocsConfiguration"))
    // Registration here is alphabetical, while the writes below use a different order; keys appear
    // in the output in the order of the write calls.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFLUENCECONFIGURATION_DESCRIPTOR)
        field(QUIPCONFIGURATION_DESCRIPTOR)
        field(S3CONFIGURATION_DESCRIPTOR)
        field(SERVICENOWCONFIGURATION_DESCRIPTOR)
        field(SLACKCONFIGURATION_DESCRIPTOR)
        field(WEBCRAWLERCONFIGURATION_DESCRIPTOR)
        field(WORKDOCSCONFIGURATION_DESCRIPTOR)
    }
    // Each present setting is written by its own function, which emits the nested object under the
    // key; setting none of them yields an empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.s3Configuration?.let { field(S3CONFIGURATION_DESCRIPTOR, it, ::serializeS3DataSourceConfigurationDocument) }
        input.confluenceConfiguration?.let { field(CONFLUENCECONFIGURATION_DESCRIPTOR, it, ::serializeConfluenceConfigurationDocument) }
        input.slackConfiguration?.let { field(SLACKCONFIGURATION_DESCRIPTOR, it, ::serializeSlackConfigurationDocument) }
        input.quipConfiguration?.let { field(QUIPCONFIGURATION_DESCRIPTOR, it, ::serializeQuipConfigurationDocument) }
        input.serviceNowConfiguration?.let { field(SERVICENOWCONFIGURATION_DESCRIPTOR, it, ::serializeServiceNowConfigurationDocument) }
        input.workDocsConfiguration?.let { field(WORKDOCSCONFIGURATION_DESCRIPTOR, it, ::serializeWorkDocsConfigurationDocument) }
        input.webCrawlerConfiguration?.let { field(WEBCRAWLERCONFIGURATION_DESCRIPTOR, it, ::serializeWebCrawlerConfigurationDocument) }
    }
}
