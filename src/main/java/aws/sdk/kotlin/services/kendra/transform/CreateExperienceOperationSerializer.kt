package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateExperienceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class CreateExperienceOperationSerializer : HttpSerialize<CreateExperienceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateExperienceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to the root path.
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val serializerPayload = serializeCreateExperienceOperationBody(context, input)
        builder.body = ByteArrayContent(serializerPayload)

        // setMissing leaves any Content-Type already on the request untouched; the header is only
        // added when a body is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
