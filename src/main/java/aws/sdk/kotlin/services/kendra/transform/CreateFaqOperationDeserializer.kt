package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateFaqResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateFaqOperationDeserializer : HttpDeserialize<CreateFaqResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFaqResponse {
        if (!response.status.isSuccess()) {
            throwCreateFaqError(context, response)
        }

        val builder = CreateFaqResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateFaqOperationBody(builder, payload)
        }
        return builder.build()
    }
}
