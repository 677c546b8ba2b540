package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.PutPrincipalMappingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutPrincipalMappingOperationDeserializer : HttpDeserialize<PutPrincipalMappingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutPrincipalMappingResponse {
        // A non-success status never returns, because the error helper returns Nothing. A success
        // response carries no fields, so an empty response is built.
        if (!response.status.isSuccess()) throwPutPrincipalMappingError(context, response)
        val builder = PutPrincipalMappingResponse.Builder()
        return builder.build()
    }
}
