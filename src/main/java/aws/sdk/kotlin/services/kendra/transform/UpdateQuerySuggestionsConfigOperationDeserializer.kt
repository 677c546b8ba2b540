package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateQuerySuggestionsConfigOperationDeserializer : HttpDeserialize<UpdateQuerySuggestionsConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateQuerySuggestionsConfigResponse {
        // throwUpdateQuerySuggestionsConfigError returns Nothing, so the builder below is reached only for a
        // success status.
        if (!response.status.isSuccess()) throwUpdateQuerySuggestionsConfigError(context, response)

        // The success response carries no fields, and the body is never read.
        val builder = UpdateQuerySuggestionsConfigResponse.Builder()
        return builder.build()
    }
}
