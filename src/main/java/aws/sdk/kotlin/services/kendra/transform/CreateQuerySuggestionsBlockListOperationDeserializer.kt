package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateQuerySuggestionsBlockListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateQuerySuggestionsBlockListOperationDeserializer : HttpDeserialize<CreateQuerySuggestionsBlockListResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateQuerySuggestionsBlockListResponse {
        if (!response.status.isSuccess()) {
            throwCreateQuerySuggestionsBlockListError(context, response)
        }

        val builder = CreateQuerySuggestionsBlockListResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateQuerySuggestionsBlockListOperationBody(builder, payload)
        }
        return builder.build()
    }
}
