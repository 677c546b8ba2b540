/*
 * Builds the HTTP request for updating a data source: a POST to "/" whose body is one JSON object
 * made from the request's properties. serializeUpdateDataSourceOperationBody declares a descriptor
 * for each JSON member. It writes only the non-null properties into a single struct and returns
 * the encoded bytes. The two nested structures are handed to
 * serializeDataSourceConfigurationDocument and
 * serializeCustomDocumentEnrichmentConfigurationDocument. UpdateDataSourceOperationSerializer
 * calls the body function and wraps its bytes as the request body.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateDataSourceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateDataSourceOperationBody(context: ExecutionContext, input: UpdateDataSourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with a JSON member name, and that name is the exact key
    // written to the body. Renaming one changes what is sent.
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Configuration"))
    val CUSTOMDOCUMENTENRICHMENTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomDocumentEnrichmentConfiguration"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LanguageCode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Schedule"))
    // The object descriptor gathers all nine field descriptors so that beginStruct knows every
    // member the struct may hold.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATION_DESCRIPTOR)
        field(CUSTOMDOCUMENTENRICHMENTCONFIGURATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(LANGUAGECODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Every property is written only when it is non-null, so an unset property is left out
            // of the JSON instead of appearing as null. For example, a request with only id and
            // name set gives an object with just "Id" and "Name".
            input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeDataSourceConfigurationDocument) }
            input.customDocumentEnrichmentConfiguration?.let { field(CUSTOMDOCUMENTENRICHMENTCONFIGURATION_DESCRIPTOR, it, ::serializeCustomDocumentEnrichmentConfigurationDocument) }
            input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
            input.id?.let { field(ID_DESCRIPTOR, it) }
            input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
            input.languageCode?.let { field(LANGUAGECODE_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
            input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
            input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it) }
        }
        .endStruct()
    // The bytes are taken after endStruct, so the returned array holds the closed JSON object.
    return serializer.toByteArray()
}

class UpdateDataSourceOperationSerializer : HttpSerialize<UpdateDataSourceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateDataSourceRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeUpdateDataSourceOperationBody(context, input))
        // setMissing adds the JSON content type only when no Content-Type header is already set,
        // so a value set earlier is kept.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
