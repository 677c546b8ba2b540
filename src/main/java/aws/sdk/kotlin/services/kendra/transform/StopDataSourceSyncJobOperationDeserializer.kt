/*
 * Turns the HTTP response of the StopDataSourceSyncJob call into a response object, or into a
 * thrown KendraException. A successful response yields a response built from an empty builder, and
 * its body is never read. Any other status goes to throwStopDataSourceSyncJobError, which reads
 * the body once. It then parses the error code and hands the buffered response to a matching
 * exception deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.StopDataSourceSyncJobResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopDataSourceSyncJobOperationDeserializer : HttpDeserialize<StopDataSourceSyncJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopDataSourceSyncJobResponse {
        // throwStopDataSourceSyncJobError returns Nothing, so execution never goes past this
        // branch on a non-success status.
        if (!response.status.isSuccess()) {
            throwStopDataSourceSyncJobError(context, response)
        }

        // No headers or body fields are copied into the response.
        val builder = StopDataSourceSyncJobResponse.Builder()
        return builder.build()
    }

}

internal suspend fun throwStopDataSourceSyncJobError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read fully here, and withPayload wraps the response around those bytes so the
    // exception deserializers below can read the payload again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The parsed error code selects a typed exception. For example, "ThrottlingException" yields
    // the throttling type, while an unlisted code yields a plain KendraException that carries only
    // the parsed message.
    val parsedException: KendraException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> KendraException(errorDetails.message)
    }

    // Metadata from the buffered response and the parsed error details is attached before the
    // exception is thrown.
    setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
    throw parsedException
}
