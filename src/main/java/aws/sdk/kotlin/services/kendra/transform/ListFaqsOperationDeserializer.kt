package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ListFaqsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListFaqsOperationDeserializer : HttpDeserialize<ListFaqsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListFaqsResponse {
        if (!response.status.isSuccess()) {
            throwListFaqsError(context, response)
        }

        val builder = ListFaqsResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListFaqsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
