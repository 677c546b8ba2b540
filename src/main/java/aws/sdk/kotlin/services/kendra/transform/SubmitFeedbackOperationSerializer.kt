package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SubmitFeedbackRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class SubmitFeedbackOperationSerializer : HttpSerialize<SubmitFeedbackRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SubmitFeedbackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is always produced by the serializer, even when every request field is null.
        builder.body = ByteArrayContent(serializeSubmitFeedbackOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the request untouched. The value is
            // the awsJson 1.1 media type.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
