package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateDataSourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateDataSourceOperationDeserializer : HttpDeserialize<UpdateDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDataSourceResponse {
        if (!response.status.isSuccess()) {
            throwUpdateDataSourceError(context, response)
        }

        // The response has no members, so the body is not read.
        val builder = UpdateDataSourceResponse.Builder()
        return builder.build()
    }
}
