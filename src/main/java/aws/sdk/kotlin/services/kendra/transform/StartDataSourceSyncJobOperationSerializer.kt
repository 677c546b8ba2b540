/*
 * Turns a StartDataSourceSyncJobRequest into an HTTP POST to the root path whose body is a JSON
 * object holding the request's Id and IndexId, built by
 * serializeStartDataSourceSyncJobOperationBody and labelled with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.StartDataSourceSyncJobRequest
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

/**
 * Serialize [StartDataSourceSyncJobRequest] for `StartDataSourceSyncJob` operation
 */
class StartDataSourceSyncJobOperationSerializer : HttpSerialize<StartDataSourceSyncJobRequest> {
    /**
     * The request's target is fixed at "/", so only the body carries the request's fields.
     */
    override suspend fun serialize(context: ExecutionContext, input: StartDataSourceSyncJobRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        val payload = serializeStartDataSourceSyncJobOperationBody(context, input)
        body = ByteArrayContent(payload)
        if (body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already set on the builder unchanged and only
            // fills it in when absent.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

/**
 * The descriptors are rebuilt on every call and tie each Kotlin property to its JSON key, so
 * renaming a key here changes the wire format.
 */
internal fun serializeStartDataSourceSyncJobOperationBody(context: ExecutionContext, input: StartDataSourceSyncJobRequest): ByteArray {
    val serializer = JsonSerializer()

    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, not written as null; for example, id "a" with indexId null
        // yields {"Id":"a"}.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
