package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateDataSourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateDataSourceOperationDeserializer : HttpDeserialize<CreateDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateDataSourceResponse {
        if (!response.status.isSuccess()) {
            throwCreateDataSourceError(context, response)
        }

        val builder = CreateDataSourceResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateDataSourceOperationBody(builder, payload)
        }
        return builder.build()
    }
}
