package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.TagResourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

// The response has no members, so a success reads no body.
internal class TagResourceOperationDeserializer : HttpDeserialize<TagResourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): TagResourceResponse {
        if (!response.status.isSuccess()) throwTagResourceError(context, response)
        val builder = TagResourceResponse.Builder()
        return builder.build()
    }
}
