/*
 * Turns a DisassociateEntitiesFromExperienceRequest into an HTTP POST to the root path, with a
 * JSON object from serializeDisassociateEntitiesFromExperienceOperationBody as its body. serialize
 * sets the method and path, asks the body function for the bytes and then labels those bytes with
 * the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DisassociateEntitiesFromExperienceRequest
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
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DisassociateEntitiesFromExperienceOperationSerializer : HttpSerialize<DisassociateEntitiesFromExperienceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociateEntitiesFromExperienceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // A body is attached on every call, and each null field is left out of the JSON, so an
        // input with only id "a" gives {"Id":"a"}.
        val payload = serializeDisassociateEntitiesFromExperienceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and only fills it in when
            // it is absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDisassociateEntitiesFromExperienceOperationBody(context: ExecutionContext, input: DisassociateEntitiesFromExperienceRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityList"))

    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))

    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))

    // The object descriptor groups the three field descriptors that the struct block below writes
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYLIST_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.entityList != null) {
            listField(ENTITYLIST_DESCRIPTOR) {
                // Entries go out in list order, each through serializeEntityConfigurationDocument.
                // Because only null is checked, a non-null list is written even when it is empty.
                for (el0 in input.entityList) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEntityConfigurationDocument))
                }
            }
        }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
