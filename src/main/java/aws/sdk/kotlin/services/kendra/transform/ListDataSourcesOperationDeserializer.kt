package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ListDataSourcesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListDataSourcesOperationDeserializer : HttpDeserialize<ListDataSourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDataSourcesResponse {
        if (!response.status.isSuccess()) {
            throwListDataSourcesError(context, response)
        }

        val builder = ListDataSourcesResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListDataSourcesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
