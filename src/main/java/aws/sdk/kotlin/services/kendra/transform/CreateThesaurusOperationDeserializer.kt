package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.CreateThesaurusResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class CreateThesaurusOperationDeserializer : HttpDeserialize<CreateThesaurusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateThesaurusResponse {
        // A non-success status never reaches body parsing; the error path is expected to throw.
        if (!response.status.isSuccess()) throwCreateThesaurusError(context, response)

        val builder = CreateThesaurusResponse.Builder()
        // An absent body leaves the builder untouched, so the response is built with default
        // members.
        response.body.readAll()?.let { deserializeCreateThesaurusOperationBody(builder, it) }

        return builder.build()
    }
}
