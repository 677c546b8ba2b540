/*
 * Turns the HTTP response of the clear-query-suggestions call into a result or a thrown
 * KendraException. On success the body is not read and an empty response object is returned. On
 * failure the body is read once and parsed for an error code and message. The code then picks a
 * type-specific exception deserializer, falling back to a generic KendraException. Response
 * metadata is attached to the exception before it is thrown.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.ClearQuerySuggestionsResponse
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ClearQuerySuggestionsOperationDeserializer : HttpDeserialize<ClearQuerySuggestionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ClearQuerySuggestionsResponse {
        if (!response.status.isSuccess()) {
            throwClearQuerySuggestionsError(context, response)
        }

        val builder = ClearQuerySuggestionsResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwClearQuerySuggestionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the payload is wrapped back into a response that the specific
    // exception deserializers can read again.
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a KendraException is thrown with the parse failure as
    // its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val baseException = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseException, wrappedResponse, null)
        throw baseException
    }

    // Any code other than the six listed, such as one the client does not model, becomes a plain
    // KendraException carrying the parsed message.
    val ex: KendraException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else ->
            KendraException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
