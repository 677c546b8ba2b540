package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DescribeIndexOperationSerializer : HttpSerialize<DescribeIndexRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeIndexRequest): HttpRequestBuilder = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            // Every call posts to the root path. All request data travels in the JSON body, not
            // the URL.
            path = "/"
        }
        body = ByteArrayContent(serializeDescribeIndexOperationBody(context, input))
        // setMissing keeps any Content-Type already set on the builder and adds this one only if
        // it is absent.
        if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
