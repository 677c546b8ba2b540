package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsBlockListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateQuerySuggestionsBlockListOperationDeserializer : HttpDeserialize<UpdateQuerySuggestionsBlockListResponse> {
    /**
     * A success response carries no fields, so the body is never read. Any non-success status goes
     * to the error path, which always throws.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateQuerySuggestionsBlockListResponse = if (response.status.isSuccess()) {
        val builder = UpdateQuerySuggestionsBlockListResponse.Builder()
        builder.build()
    } else {
        throwUpdateQuerySuggestionsBlockListError(context, response)
    }
}
