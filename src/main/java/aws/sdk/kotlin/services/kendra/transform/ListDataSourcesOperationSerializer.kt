/*
 * Builds the HTTP request for a ListDataSources call: a POST to "/" with the awsJson 1.1 content
 * type and a JSON body. The serializer class handles the method, path and header.
 * serializeListDataSourcesOperationBody writes the IndexId, MaxResults and NextToken keys, and
 * only for properties that are set.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ListDataSourcesRequest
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

class ListDataSourcesOperationSerializer : HttpSerialize<ListDataSourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListDataSourcesRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path = "/"
        }
        // The body comes from the helper below. A new builder is made on each call, so calls share
        // no state.
        body = ByteArrayContent(serializeListDataSourcesOperationBody(context, input))
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}

internal fun serializeListDataSourcesOperationBody(context: ExecutionContext, input: ListDataSourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    // MaxResults is the only integer field; the other two descriptors are strings. All of them are
    // rebuilt on every call.
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXID_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    // Null properties are left out instead of written as null. For example, indexId "i1" with
    // nextToken "t" and no maxResults produces {"IndexId":"i1","NextToken":"t"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
