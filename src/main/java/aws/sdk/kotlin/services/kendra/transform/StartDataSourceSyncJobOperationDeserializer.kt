package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.StartDataSourceSyncJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StartDataSourceSyncJobOperationDeserializer : HttpDeserialize<StartDataSourceSyncJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartDataSourceSyncJobResponse {
        if (!response.status.isSuccess()) {
            throwStartDataSourceSyncJobError(context, response)
        }

        val builder = StartDataSourceSyncJobResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeStartDataSourceSyncJobOperationBody(builder, payload)
        }
        return builder.build()
    }
}
