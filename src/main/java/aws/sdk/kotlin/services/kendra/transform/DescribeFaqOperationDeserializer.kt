package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DescribeFaqResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DescribeFaqOperationDeserializer : HttpDeserialize<DescribeFaqResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeFaqResponse {
        if (!response.status.isSuccess()) {
            throwDescribeFaqError(context, response)
        }

        val builder = DescribeFaqResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeDescribeFaqOperationBody(builder, payload)
        }
        return builder.build()
    }
}
