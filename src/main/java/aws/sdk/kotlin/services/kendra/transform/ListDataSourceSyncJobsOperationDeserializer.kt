package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ListDataSourceSyncJobsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListDataSourceSyncJobsOperationDeserializer : HttpDeserialize<ListDataSourceSyncJobsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDataSourceSyncJobsResponse {
        if (!response.status.isSuccess()) {
            throwListDataSourceSyncJobsError(context, response)
        }

        val builder = ListDataSourceSyncJobsResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListDataSourceSyncJobsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
