/*
 * Turns the HTTP response of a PutPrincipalMapping call into either a result or a thrown
 * exception. A success status yields an empty PutPrincipalMappingResponse without reading the
 * body. Any other status goes to throwPutPrincipalMappingError, which reads the whole body, parses
 * the error code and throws the matching typed exception.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.PutPrincipalMappingResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class PutPrincipalMappingOperationDeserializer : HttpDeserialize<PutPrincipalMappingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutPrincipalMappingResponse {
        // throwPutPrincipalMappingError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!response.status.isSuccess()) throwPutPrincipalMappingError(context, response)
        val builder = PutPrincipalMappingResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwPutPrincipalMappingError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is read once into memory and rewrapped, so each exception deserializer below can
    // read the payload again.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When the error body cannot be parsed, a generic KendraException wrapping the cause is
        // thrown, with metadata set but no error details.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Codes not in this list fall back to a plain KendraException that carries only the parsed
    // message.
    val exception = when (errorDetails.code) {
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Response metadata and the parsed error details are attached to whichever exception was
    // chosen before it is thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
