package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateThesaurusResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UpdateThesaurusOperationDeserializer : HttpDeserialize<UpdateThesaurusResponse> {

    /**
     * A non-success status always throws. On success the body is never read, and an empty response
     * is built.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateThesaurusResponse =
        if (!response.status.isSuccess()) {
            throwUpdateThesaurusError(context, response)
        } else {        val builder = UpdateThesaurusResponse.Builder()
            builder.build()
        }
}
