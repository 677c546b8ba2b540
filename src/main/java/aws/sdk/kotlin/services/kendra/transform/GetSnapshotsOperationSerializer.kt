/*
 * Builds the HTTP request for GetSnapshots as a POST to the root path. The body is a JSON object
 * written from the request's IndexId, Interval, MaxResults, MetricType and NextToken. Content-Type
 * application/x-amz-json-1.1 is added unless a Content-Type is already present.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.GetSnapshotsRequest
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

internal class GetSnapshotsOperationSerializer : HttpSerialize<GetSnapshotsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetSnapshotsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // The path is fixed to "/"; nothing from the input goes into the URL.
            path = "/"
        }

        val payload = serializeGetSnapshotsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place and adds this one
            // only when none is set.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * Each null property is left out of the JSON. A request with only indexId set, say to "abc",
 * serializes to {"IndexId":"abc"}.
 */
internal fun serializeGetSnapshotsOperationBody(context: ExecutionContext, input: GetSnapshotsRequest): ByteArray {
    val serializer = JsonSerializer()
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val INTERVAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Interval"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val METRICTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricType"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXID_DESCRIPTOR)
        field(INTERVAL_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(METRICTYPE_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        // Interval and MetricType are enums, so their wire string from value is written rather
        // than the Kotlin object.
        input.interval?.let { field(INTERVAL_DESCRIPTOR, it.value) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.metricType?.let { field(METRICTYPE_DESCRIPTOR, it.value) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    // toByteArray returns the finished JSON text as bytes for ByteArrayContent to carry.
    return serializer.toByteArray()
}
