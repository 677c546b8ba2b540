/*
 * Builds the HTTP request for ListGroupsOlderThanOrderingId: a POST to "/" with a JSON body and
 * the awsJson 1.1 content type. The serializer class assembles the request step by step.
 * serializeListGroupsOlderThanOrderingIdOperationBody writes up to five JSON keys, one for each
 * request property that is non-null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ListGroupsOlderThanOrderingIdRequest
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

internal class ListGroupsOlderThanOrderingIdOperationSerializer : HttpSerialize<ListGroupsOlderThanOrderingIdRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListGroupsOlderThanOrderingIdRequest): HttpRequestBuilder {
        // A new builder is created on every call, so no request state is shared between calls.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        // The JSON bytes are produced before the body is set. The Content-Type check below looks
        // at the body that was just assigned.
        val payload = serializeListGroupsOlderThanOrderingIdOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        // The caller gets the builder back without it being built.
        return builder
    }
}

internal fun serializeListGroupsOlderThanOrderingIdOperationBody(context: ExecutionContext, input: ListGroupsOlderThanOrderingIdRequest): ByteArray {
    val serializer = JsonSerializer()
    // OrderingId is written as a Long and MaxResults as an Integer; the other three keys are
    // strings.
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORDERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OrderingId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORDERINGID_DESCRIPTOR)
    }
    // Properties that are null are left out of the JSON. For example, indexId "i1", dataSourceId
    // "d1" and orderingId 42 produce {"DataSourceId":"d1","IndexId":"i1","OrderingId":42}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.dataSourceId?.let { field(DATASOURCEID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.orderingId?.let { field(ORDERINGID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
