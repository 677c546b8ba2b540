/*
 * Builds the HTTP request for SubmitFeedback as a POST to the root path, with the request encoded
 * as one JSON object in the body. The body function declares one descriptor per field and groups
 * them into an object descriptor. It then writes only the non-null fields and hands each list
 * element to a per-item serializer. The resulting bytes become the request body, and the JSON 1.1
 * content type is added unless a Content-Type header is already present.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SubmitFeedbackRequest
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

class SubmitFeedbackOperationSerializer : HttpSerialize<SubmitFeedbackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SubmitFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(serializeSubmitFeedbackOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves untouched any Content-Type a caller has already set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeSubmitFeedbackOperationBody(context: ExecutionContext, input: SubmitFeedbackRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and their JsonSerialName values are the JSON keys
    // that get written; for example, indexId is written under "IndexId".
    val CLICKFEEDBACKITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ClickFeedbackItems"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    val RELEVANCEFEEDBACKITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RelevanceFeedbackItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLICKFEEDBACKITEMS_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(QUERYID_DESCRIPTOR)
        field(RELEVANCEFEEDBACKITEMS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out entirely, while an empty non-null list is written as an empty
        // JSON array.
        if (input.clickFeedbackItems != null) {
            listField(CLICKFEEDBACKITEMS_DESCRIPTOR) {
                for (el0 in input.clickFeedbackItems) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeClickFeedbackDocument))
                }
            }
        }
        // Null strings are skipped, so their keys do not appear in the JSON at all.
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
        if (input.relevanceFeedbackItems != null) {
            listField(RELEVANCEFEEDBACKITEMS_DESCRIPTOR) {
                for (el0 in input.relevanceFeedbackItems) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRelevanceFeedbackDocument))
                }
            }
        }
    }

    // Returns the bytes built up by serializeStruct above, and this function performs no network
    // I/O itself.
    return serializer.toByteArray()
}
