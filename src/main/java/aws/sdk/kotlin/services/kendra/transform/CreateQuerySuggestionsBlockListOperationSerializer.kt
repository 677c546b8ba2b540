/*
 * Turns a CreateQuerySuggestionsBlockListRequest into a POST HTTP request with a JSON 1.1 body.
 * The serializer class sets the method, path and header, then hands the body to the internal
 * function, which writes the request's fields as one JSON object and returns its bytes. The field
 * descriptors are built fresh on each call. Each non-null input field is written under its JSON
 * name, and absent optional fields are left out rather than sent as null. Nested structures are
 * written by the S3 path and tag serializers.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateQuerySuggestionsBlockListRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateQuerySuggestionsBlockListOperationSerializer : HttpSerialize<CreateQuerySuggestionsBlockListRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateQuerySuggestionsBlockListRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeCreateQuerySuggestionsBlockListOperationBody(context, input))
        // setMissing keeps any Content-Type already on the builder, and the check against
        // HttpBody.Empty means the header is only added when the body is a non-empty kind.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}

/**
 * The context is used only for its idempotency token provider, which supplies a token when the
 * input has no client token.
 */
internal fun serializeCreateQuerySuggestionsBlockListOperationBody(
    context: ExecutionContext,
    input: CreateQuerySuggestionsBlockListRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SOURCES3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceS3Path"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // Groups the seven field descriptors into the object descriptor that serializeStruct writes
    // out as a single JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SOURCES3PATH_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // without a client token, a generated idempotency token is sent instead
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null optional members are skipped, so a request holding only a name and an index id
        // gives an object with just those two keys plus ClientToken.
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // The S3 path is a nested struct, so serializeS3PathDocument writes its contents as an
        // object inside this one.
        input.sourceS3Path?.let { field(SOURCES3PATH_DESCRIPTOR, it, ::serializeS3PathDocument) }
        // A null tag list is left out, while an empty list still gives "Tags": []. Each tag is
        // wrapped so that serializeTagDocument writes it as one object element of the array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }
    // The bytes are taken only after serializeStruct has returned and the object is closed.
    return serializer.toByteArray()
}
