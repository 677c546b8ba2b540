/*
 * Builds the HTTP request for a BatchPutDocument call: a POST to the root path whose body is a
 * JSON object holding the request's Documents, IndexId and RoleArn. The serializer class sets
 * method and path, then gets the body bytes from serializeBatchPutDocumentOperationBody and fills
 * in a default Content-Type. The body function walks the request through field descriptors, and
 * each document is written by serializeDocumentDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentRequest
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

internal class BatchPutDocumentOperationSerializer : HttpSerialize<BatchPutDocumentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchPutDocumentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val content = serializeBatchPutDocumentOperationBody(context, input)
        builder.body = ByteArrayContent(content)

        // Default the Content-Type for a non-empty body
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1 type
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeBatchPutDocumentOperationBody(context: ExecutionContext, input: BatchPutDocumentRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a value kind with its JSON key, and the order of the field calls in
    // OBJ_DESCRIPTOR fixes the field indices.
    val DOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Documents"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTS_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }
    // Null members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out; an empty one is written as [].
        if (input.documents != null) {
            listField(DOCUMENTS_DESCRIPTOR) {
                for (el0 in input.documents) {
                    // Each document is wrapped so the list writer can hand it to
                    // serializeDocumentDocument as one list element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDocumentDocument))
                }
            }
        }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
    // The finished JSON text is returned as bytes, which serialize wraps in ByteArrayContent as
    // the request body.
    return serializer.toByteArray()
}
