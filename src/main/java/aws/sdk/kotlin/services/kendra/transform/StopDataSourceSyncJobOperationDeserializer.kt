package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.StopDataSourceSyncJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopDataSourceSyncJobOperationDeserializer : HttpDeserialize<StopDataSourceSyncJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopDataSourceSyncJobResponse {
        // A non-success status never returns from here, because the error helper is typed Nothing
        // and always throws.
        if (!response.status.isSuccess()) {
            throwStopDataSourceSyncJobError(context, response)
        }

        // This response has no members, so a successful body is never read.
        val builder = StopDataSourceSyncJobResponse.Builder()
        return builder.build()
    }

}
