/*
 * Maps the HTTP response of UpdateDataSource to an UpdateDataSourceResponse or a thrown exception.
 * deserialize hands any non-success status to throwUpdateDataSourceError, whose Nothing return
 * type means control never comes back. That function reads the body a single time and parses the
 * error code. It then builds the typed exception for that code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.UpdateDataSourceResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateDataSourceOperationDeserializer : HttpDeserialize<UpdateDataSourceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateDataSourceResponse {
        if (!response.status.isSuccess()) {
            throwUpdateDataSourceError(context, response)
        }

        // The response has no members, so the body is not read.
        val builder = UpdateDataSourceResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateDataSourceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The per-code deserializers read the body of wrappedResponse, which holds the payload read
    // above.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a KendraException is thrown with the
        // parse failure as its cause, carrying the response but null details.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes UpdateDataSource can meet; any other code becomes a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata links the thrown exception to the response and to the parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
