package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DisassociatePersonasFromEntitiesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DisassociatePersonasFromEntitiesOperationDeserializer : HttpDeserialize<DisassociatePersonasFromEntitiesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociatePersonasFromEntitiesResponse {
        // Non-success statuses go to the error handler before any body is read.
        if (!response.status.isSuccess()) throwDisassociatePersonasFromEntitiesError(context, response)

        val builder = DisassociatePersonasFromEntitiesResponse.Builder()
        val payload = response.body.readAll()
        // A missing body still yields a response, built with no fields set.
        if (payload != null) {
            deserializeDisassociatePersonasFromEntitiesOperationBody(builder, payload)
        }
        return builder.build()
    }
}
