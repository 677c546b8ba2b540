package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.PutPrincipalMappingRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class PutPrincipalMappingOperationSerializer : HttpSerialize<PutPrincipalMappingRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutPrincipalMappingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the root.
            path = "/"
        }
        // The request fields are carried in this JSON body.
        builder.body = ByteArrayContent(serializePutPrincipalMappingOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present and adds this one only when
            // absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
