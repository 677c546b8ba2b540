package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribePrincipalMappingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribePrincipalMappingOperationDeserializer : HttpDeserialize<DescribePrincipalMappingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribePrincipalMappingResponse {
        // Error statuses are handed to the error handler first, so the success body is parsed only
        // for 2xx responses.
        if (!response.status.isSuccess()) {
            throwDescribePrincipalMappingError(context, response)
        }

        val builder = DescribePrincipalMappingResponse.Builder()
        val payload = response.body.readAll()
        // A missing payload is not an error here. The builder then yields a response with no
        // fields set.
        if (payload != null) {
            deserializeDescribePrincipalMappingOperationBody(builder, payload)
        }
        return builder.build()
    }
}
