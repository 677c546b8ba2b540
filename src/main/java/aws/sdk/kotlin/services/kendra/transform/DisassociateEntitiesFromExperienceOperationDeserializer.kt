package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DisassociateEntitiesFromExperienceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DisassociateEntitiesFromExperienceOperationDeserializer : HttpDeserialize<DisassociateEntitiesFromExperienceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociateEntitiesFromExperienceResponse {
        if (!response.status.isSuccess()) throwDisassociateEntitiesFromExperienceError(context, response)

        val builder = DisassociateEntitiesFromExperienceResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDisassociateEntitiesFromExperienceOperationBody(builder, payload)
        }
        return builder.build()
    }
}
