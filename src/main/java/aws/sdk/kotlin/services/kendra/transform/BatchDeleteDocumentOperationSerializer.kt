/*
 * Builds the HTTP request for a batch document delete: a POST to "/" whose body is a JSON object
 * made from the request. serialize calls serializeBatchDeleteDocumentOperationBody for the bytes
 * and wraps them as the body. It then sets the JSON 1.1 content type. The body function writes up
 * to three members: a nested metric-target struct, a list of document ids and the index id.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchDeleteDocumentRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class BatchDeleteDocumentOperationSerializer : HttpSerialize<BatchDeleteDocumentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: BatchDeleteDocumentRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val serializerPayload = serializeBatchDeleteDocumentOperationBody(context, input)
        body = ByteArrayContent(serializerPayload)
        if (body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present in the headers.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeBatchDeleteDocumentOperationBody(context: ExecutionContext, input: BatchDeleteDocumentRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATASOURCESYNCJOBMETRICTARGET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DataSourceSyncJobMetricTarget"))
    val DOCUMENTIDLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentIdList"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCESYNCJOBMETRICTARGET_DESCRIPTOR)
        field(DOCUMENTIDLIST_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }
    // Null members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested struct is written by serializeDataSourceSyncJobMetricTargetDocument instead
        // of inline.
        input.dataSourceSyncJobMetricTarget?.let { field(DATASOURCESYNCJOBMETRICTARGET_DESCRIPTOR, it, ::serializeDataSourceSyncJobMetricTargetDocument) }
        // Ids are written as strings in list order; an empty list still gives an empty array,
        // while a null list omits the key.
        input.documentIdList?.let {
            listField(DOCUMENTIDLIST_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
