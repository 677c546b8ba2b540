package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DisassociateEntitiesFromExperienceRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

class DisassociateEntitiesFromExperienceOperationSerializer : HttpSerialize<DisassociateEntitiesFromExperienceRequest> {
    /**
     * Builds a JSON POST request whose body holds the request fields.
     */
    override suspend fun serialize(context: ExecutionContext, input: DisassociateEntitiesFromExperienceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The body is set before the header check so the check sees the final body.
        val payload = serializeDisassociateEntitiesFromExperienceOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder; otherwise the body is
            // labelled AWS JSON 1.1.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
