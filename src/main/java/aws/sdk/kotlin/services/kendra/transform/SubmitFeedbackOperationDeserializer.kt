package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SubmitFeedbackResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class SubmitFeedbackOperationDeserializer : HttpDeserialize<SubmitFeedbackResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SubmitFeedbackResponse {
        // throwSubmitFeedbackError returns Nothing, so the builder below is reached only for a
        // success status.
        if (!response.status.isSuccess()) throwSubmitFeedbackError(context, response)

        // The success response carries no fields, and the body is never read.
        val builder = SubmitFeedbackResponse.Builder()
        return builder.build()
    }
}
