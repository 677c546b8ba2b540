/*
 * Builds the HTTP request for the Kendra BatchGetDocumentStatus call. serialize fixes the method
 * and path, takes the JSON body from serializeBatchGetDocumentStatusOperationBody, and sets a
 * Content-Type for it. The body function writes one JSON object holding the DocumentInfoList
 * array, with each element written by serializeDocumentInfoDocument, followed by the IndexId
 * string.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusRequest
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

internal class BatchGetDocumentStatusOperationSerializer : HttpSerialize<BatchGetDocumentStatusRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchGetDocumentStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        // Every request uses POST to the root path, and nothing from the input goes into the URL
        // or query.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeBatchGetDocumentStatusOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder as it is.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeBatchGetDocumentStatusOperationBody(context: ExecutionContext, input: BatchGetDocumentStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentInfoList"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTINFOLIST_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }
    // Null members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out; an empty one is written as [].
        if (input.documentInfoList != null) {
            listField(DOCUMENTINFOLIST_DESCRIPTOR) {
                // Elements are written in list order, each through serializeDocumentInfoDocument.
                for (el0 in input.documentInfoList) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDocumentInfoDocument))
                }
            }
        }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    // For one document and index id "i" the bytes read {"DocumentInfoList":[{...}],"IndexId":"i"},
    // with the list written before the id.
    return serializer.toByteArray()
}
