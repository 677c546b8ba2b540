/*
 * Writes a CustomDocumentEnrichmentConfiguration as a nested JSON object into a serializer that
 * the caller owns, such as the one for the CreateDataSource body.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CustomDocumentEnrichmentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only RoleArn is written, and only when it is non-null, so a configuration without a role becomes
 * an empty object {}.
 */
internal fun serializeCustomDocumentEnrichmentConfigurationDocument(serializer: Serializer, input: CustomDocumentEnrichmentConfiguration) {
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
}
