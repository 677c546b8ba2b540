/*
 * Builds the HTTP request for the StopDataSourceSyncJob call as a POST to "/". The Id and IndexId
 * values go in a JSON body, and there are no path or query parameters. serialize sets the method
 * and URL and then calls serializeStopDataSourceSyncJobOperationBody for the body bytes. Finally
 * it sets a default Content-Type header.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.StopDataSourceSyncJobRequest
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

internal class StopDataSourceSyncJobOperationSerializer : HttpSerialize<StopDataSourceSyncJobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StopDataSourceSyncJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        
        // The body is always a byte array holding the JSON object, even when both input fields are
        // null.
        builder.body = ByteArrayContent(serializeStopDataSourceSyncJobOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type value that is already present and adds this one
            // only if none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}

internal fun serializeStopDataSourceSyncJobOperationBody(context: ExecutionContext, input: StopDataSourceSyncJobRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors give the JSON key names, and the order in which they are registered gives
    // their field order.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null input fields are left out of the JSON rather than written as null. For example, id
        // "a" with a null indexId serializes as {"Id":"a"}.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
