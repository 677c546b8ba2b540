/*
 * Maps a SubmitFeedback HTTP response to a SubmitFeedbackResponse, or throws when the status is
 * not a success. On success it builds an empty response and never reads the body. On failure it
 * reads the body once and parses an error code and message from it. It then throws the exception
 * chosen by that code, with the response and error details attached.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.SubmitFeedbackResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class SubmitFeedbackOperationDeserializer : HttpDeserialize<SubmitFeedbackResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): SubmitFeedbackResponse {
        // Non-success statuses never continue past here, because the helper's Nothing return type
        // means it can only end by throwing.
        if (!response.status.isSuccess()) throwSubmitFeedbackError(context, response)

        val builder = SubmitFeedbackResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwSubmitFeedbackError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is consumed here, so each later deserializer receives a response rebuilt
    // around these already-read bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails no error code is known, so a generic exception is thrown with null
        // error details.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Unrecognized codes fall back to a plain KendraException that carries only the parsed
    // message.
    throw when (errorDetails.code) {
        "ResourceUnavailableException" -> ResourceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }.apply {
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
