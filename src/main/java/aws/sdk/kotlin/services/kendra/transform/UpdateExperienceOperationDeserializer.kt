/*
 * Turns the HTTP response of the update-experience call into either a result or a thrown
 * exception. On a success status the body is never read, and an empty UpdateExperienceResponse is
 * built. On any other status, throwUpdateExperienceError reads the whole body and parses the error
 * code and message from it. It then picks an exception deserializer by that code, attaches error
 * metadata and throws.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.UpdateExperienceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateExperienceOperationDeserializer : HttpDeserialize<UpdateExperienceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateExperienceResponse {
        // throwUpdateExperienceError returns Nothing, so the builder below is reached only for
        // success statuses.
        if (!response.status.isSuccess()) throwUpdateExperienceError(context, response)
        val builder = UpdateExperienceResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateExperienceError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and later readers are given wrappedResponse, which is built from
    // these bytes, rather than the original response.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch(ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes are matched as exact strings. Any other code falls back to a plain KendraException
    // that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
