/*
 * Builds the DisassociatePersonasFromEntities request. The serializer class sets a POST to "/",
 * takes the JSON bytes from serializeDisassociatePersonasFromEntitiesOperationBody as the body,
 * and adds the content type. The body function writes EntityIds as a JSON array of strings and Id
 * and IndexId as strings, leaving out any that are null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DisassociatePersonasFromEntitiesRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class DisassociatePersonasFromEntitiesOperationSerializer : HttpSerialize<DisassociatePersonasFromEntitiesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DisassociatePersonasFromEntitiesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The payload is built in full before being wrapped, so the body is a fixed byte array.
        val payload = serializeDisassociatePersonasFromEntitiesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The Content-Type is set only when the body is not Empty, and setMissing does not replace
        // a value already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDisassociatePersonasFromEntitiesOperationBody(context: ExecutionContext, input: DisassociatePersonasFromEntitiesRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENTITYIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EntityIds"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTITYIDS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null entityIds omits the EntityIds key, while an empty list writes "EntityIds":[].
        // Elements are written as JSON strings in list order, so ["e1","e2"] becomes
        // "EntityIds":["e1","e2"].
        if (input.entityIds != null) {
            listField(ENTITYIDS_DESCRIPTOR) {
                for (el0 in input.entityIds) {
                    serializeString(el0)
                }
            }
        }
        // Null id or indexId is left out, so a request with only entityIds ["e1"] becomes
        // {"EntityIds":["e1"]}.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    // The returned bytes are what the struct block wrote, in the order of its writes.
    return serializer.toByteArray()
}
