/*
 * Turns the HTTP response of an UpdateIndex call into an UpdateIndexResponse, or throws a
 * KendraException subtype. On a success status the body is never read. On any other status,
 * throwUpdateIndexError reads the whole body once and parses its error code. It then hands the
 * same bytes to the deserializer that matches that code, attaches error metadata, and throws.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.UpdateIndexResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class UpdateIndexOperationDeserializer : HttpDeserialize<UpdateIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateIndexResponse  {
        // throwUpdateIndexError returns Nothing, so a non-success status always ends here in an
        // exception.
        if (!response.status.isSuccess()) throwUpdateIndexError(context, response)

        val builder = UpdateIndexResponse.Builder()

        // No fields are set on the builder, so the returned response carries nothing from the
        // body.
        return builder.build()
    }
}

internal suspend fun throwUpdateIndexError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The wrapped response carries the bytes already read, so each exception deserializer below
    // reads the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still yields a KendraException, with the parse failure as
        // cause and no error details in its metadata.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Codes are matched exactly; an unlisted code such as "SomeOtherException" falls to a plain
    // KendraException holding only the message.
    val ex: KendraException = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)

        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)

        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)

        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedResponse)

        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)

        else -> KendraException(errorDetails.message)
    }

    // Metadata goes onto whichever exception was chosen, including one built by a specific
    // deserializer, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
