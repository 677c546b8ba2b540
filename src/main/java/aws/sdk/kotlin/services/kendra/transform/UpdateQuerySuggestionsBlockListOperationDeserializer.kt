/*
 * Turns the HTTP response of the query-suggestions block list update into a response object or a
 * thrown exception. A success status yields an empty response built without reading the body. Any
 * other status goes to the error function, which reads the body, parses the error code and maps it
 * to a typed exception carrying response metadata.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsBlockListResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateQuerySuggestionsBlockListOperationDeserializer : HttpDeserialize<UpdateQuerySuggestionsBlockListResponse> {
    /**
     * Only the status code decides the outcome, and no field is read from a successful body.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateQuerySuggestionsBlockListResponse = if (response.status.isSuccess()) {
        val builder = UpdateQuerySuggestionsBlockListResponse.Builder()
        builder.build()
    } else {
        throwUpdateQuerySuggestionsBlockListError(context, response)
    }
}

internal suspend fun throwUpdateQuerySuggestionsBlockListError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full once, and the payload-backed response built from it is what every
    // later step receives.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, a generic exception wrapping the parse failure is
        // thrown with null error details, before any code mapping.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // For example, code "ConflictException" goes to ConflictExceptionDeserializer, while an
    // unlisted code falls back to a plain KendraException built from the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
