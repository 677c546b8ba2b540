package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ListThesauriResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class ListThesauriOperationDeserializer : HttpDeserialize<ListThesauriResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListThesauriResponse {
        if (!response.status.isSuccess()) {
            throwListThesauriError(context, response)
        }

        val builder = ListThesauriResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListThesauriOperationBody(builder, payload)
        }
        return builder.build()
    }
}
