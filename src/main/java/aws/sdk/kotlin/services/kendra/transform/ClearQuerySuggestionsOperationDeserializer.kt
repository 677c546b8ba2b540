package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ClearQuerySuggestionsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ClearQuerySuggestionsOperationDeserializer : HttpDeserialize<ClearQuerySuggestionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClearQuerySuggestionsResponse {
        // Any non-success status throws, since the error helper returns Nothing. The body is never
        // read as a success payload.
        if (!response.status.isSuccess()) {
            throwClearQuerySuggestionsError(context, response)
        }

        // The response has no fields, so success always yields an empty response.
        val builder = ClearQuerySuggestionsResponse.Builder()
        return builder.build()
    }
}
