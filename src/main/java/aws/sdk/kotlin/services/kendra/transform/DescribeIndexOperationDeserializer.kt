package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeIndexResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeIndexOperationDeserializer : HttpDeserialize<DescribeIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeIndexResponse {
        // A non-success status goes to the error handler before the body is read.
        if (!response.status.isSuccess()) {
            throwDescribeIndexError(context, response)
        }

        val builder = DescribeIndexResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, the response is built with every field left unset.
        if (payload != null) {
            deserializeDescribeIndexOperationBody(builder, payload)
        }
        return builder.build()
    }
}
