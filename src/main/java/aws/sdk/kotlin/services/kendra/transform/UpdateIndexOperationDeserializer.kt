package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateIndexResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateIndexOperationDeserializer : HttpDeserialize<UpdateIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateIndexResponse  {
        // throwUpdateIndexError returns Nothing, so any non-2xx status ends here and the builder
        // below is never reached.
        if (!response.status.isSuccess()) throwUpdateIndexError(context, response)

        // A successful reply carries no fields to read, so the body is left unread and an empty
        // response is returned.
        val builder = UpdateIndexResponse.Builder()

        return builder.build()
    }
}
