package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateExperienceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

public class UpdateExperienceOperationSerializer : HttpSerialize<UpdateExperienceRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateExperienceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", and all request data travels in the JSON body.
            path = "/"
        }
        val payload = serializeUpdateExperienceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller already set and adds the JSON 1.1 type
            // only when none is present.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
