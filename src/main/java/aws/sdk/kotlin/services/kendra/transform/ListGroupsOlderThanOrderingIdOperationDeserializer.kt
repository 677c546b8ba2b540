package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ListGroupsOlderThanOrderingIdResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListGroupsOlderThanOrderingIdOperationDeserializer : HttpDeserialize<ListGroupsOlderThanOrderingIdResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListGroupsOlderThanOrderingIdResponse {
        if (!response.status.isSuccess()) throwListGroupsOlderThanOrderingIdError(context, response)

        val builder = ListGroupsOlderThanOrderingIdResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListGroupsOlderThanOrderingIdOperationBody(builder, payload)
        }
        return builder.build()
    }
}
