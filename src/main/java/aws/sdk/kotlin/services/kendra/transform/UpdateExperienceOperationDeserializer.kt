package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateExperienceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The UpdateExperience response carries no members, so a successful reply yields an empty response
 * object.
 */
class UpdateExperienceOperationDeserializer : HttpDeserialize<UpdateExperienceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateExperienceResponse {
        // A status outside the success range is turned into a thrown error, so nothing past this
        // line runs for it.
        if (!response.status.isSuccess()) throwUpdateExperienceError(context, response)
        val builder = UpdateExperienceResponse.Builder()
        return builder.build()
    }
}
