/*
 * Encodes a CreateIndexRequest as the JSON body of a POST to the root path. serialize builds the
 * request and calls serializeCreateIndexOperationBody for the bytes. That function registers
 * descriptors for the seven body keys, writes each member that is set and returns the serialized
 * object. Tags are written element by element through serializeTagDocument, enums go out as their
 * value strings, and a null ClientToken is replaced by a generated token.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateIndexRequest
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

class CreateIndexOperationSerializer : HttpSerialize<CreateIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateIndexRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        body = ByteArrayContent(serializeCreateIndexOperationBody(context, input))
        // setMissing keeps any Content-Type already present and only adds the JSON 1.1 type when
        // none exists.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}

internal fun serializeCreateIndexOperationBody(context: ExecutionContext, input: CreateIndexRequest): ByteArray {
    val serializer = JsonSerializer()
    // The string in JsonSerialName is the key written into the body, so it must match the
    // service's member name exactly.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Edition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USERCONTEXTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserContextPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EDITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USERCONTEXTPOLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // without a client token, a generated idempotency token is sent instead
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) }
            ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Edition is an enum, so its value string is sent and not the constant's name.
        input.edition?.let { field(EDITION_DESCRIPTOR, it.value) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
        // A null list drops the Tags key, while an empty list writes "Tags": []. With three tags,
        // three objects are written in list order.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
        // UserContextPolicy is also an enum and is written as its value string.
        input.userContextPolicy?.let { field(USERCONTEXTPOLICY_DESCRIPTOR, it.value) }
    }
    // By this point serializeStruct has finished the object, so the bytes form one complete JSON
    // document.
    return serializer.toByteArray()
}
