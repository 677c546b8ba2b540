package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateIndexResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateIndexOperationDeserializer : HttpDeserialize<CreateIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateIndexResponse {
        if (!response.status.isSuccess()) {
            throwCreateIndexError(context, response)
        }

        val builder = CreateIndexResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeCreateIndexOperationBody(builder, payload)
        }
        return builder.build()
    }
}
