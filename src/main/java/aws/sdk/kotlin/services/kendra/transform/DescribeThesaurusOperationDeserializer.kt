package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeThesaurusResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeThesaurusOperationDeserializer : HttpDeserialize<DescribeThesaurusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeThesaurusResponse {
        if (!response.status.isSuccess()) {
            throwDescribeThesaurusError(context, response)
        }

        val builder = DescribeThesaurusResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeThesaurusOperationBody(builder, payload)
        }
        return builder.build()
    }
}
