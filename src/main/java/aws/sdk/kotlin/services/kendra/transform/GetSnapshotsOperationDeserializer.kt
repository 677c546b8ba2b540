package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.GetSnapshotsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetSnapshotsOperationDeserializer : HttpDeserialize<GetSnapshotsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetSnapshotsResponse {
        if (!response.status.isSuccess()) throwGetSnapshotsError(context, response)

        val builder = GetSnapshotsResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeGetSnapshotsOperationBody(builder, payload)
        }
        return builder.build()
    }
}
