/*
 * Turns the HTTP response of an UpdateThesaurus call into a result or a thrown exception. A
 * success status yields an empty UpdateThesaurusResponse without reading the body. Any other
 * status goes to throwUpdateThesaurusError, which reads the body, parses the error code and picks
 * a deserializer for that code, falling back to a generic KendraException.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.UpdateThesaurusResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class UpdateThesaurusOperationDeserializer : HttpDeserialize<UpdateThesaurusResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateThesaurusResponse =
        if (!response.status.isSuccess()) {
            // The error function returns Nothing, so this branch always throws and never yields a
            // response.
            throwUpdateThesaurusError(context, response)
        } else {
            val builder = UpdateThesaurusResponse.Builder()
            builder.build()
        }
}

internal suspend fun throwUpdateThesaurusError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full once and wrapped into a new response, so both the error parser and
    // the code-specific deserializers can read the same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error becomes a KendraException with the parse
        // failure as its cause and no error details in its metadata.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }
    // Codes are matched as exact strings, and an unmatched code gives a KendraException carrying
    // the parsed message.
    val exception = when (errorDetails.code) {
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
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}
