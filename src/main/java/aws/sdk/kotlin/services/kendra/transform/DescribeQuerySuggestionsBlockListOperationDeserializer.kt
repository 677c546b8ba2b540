package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeQuerySuggestionsBlockListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeQuerySuggestionsBlockListOperationDeserializer : HttpDeserialize<DescribeQuerySuggestionsBlockListResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeQuerySuggestionsBlockListResponse {
        if (!response.status.isSuccess()) {
            throwDescribeQuerySuggestionsBlockListError(context, response)
        }

        val builder = DescribeQuerySuggestionsBlockListResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeQuerySuggestionsBlockListOperationBody(builder, payload)
        }
        return builder.build()
    }
}
