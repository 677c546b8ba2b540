/*
 * Maps the HTTP response of UpdateQuerySuggestionsConfig to an empty
 * UpdateQuerySuggestionsConfigResponse or a thrown exception. The error path reads the body once
 * and parses the error code. It turns the code into one of six typed exceptions or a generic
 * KendraException and attaches the response and error details before throwing.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsConfigResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class UpdateQuerySuggestionsConfigOperationDeserializer : HttpDeserialize<UpdateQuerySuggestionsConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UpdateQuerySuggestionsConfigResponse {
        // throwUpdateQuerySuggestionsConfigError returns Nothing, so the builder below is reached only for a
        // success status.
        if (!response.status.isSuccess()) throwUpdateQuerySuggestionsConfigError(context, response)

        val builder = UpdateQuerySuggestionsConfigResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwUpdateQuerySuggestionsConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // Holding the payload on wrappedResponse lets the chosen per-code deserializer read the body
    // again after it was read above.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // apply sets metadata with null details on the parse-failure exception before throw
        // receives it.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The when expression picks the exception and apply attaches metadata to it, all before throw
    // runs, so the thrown exception always carries the response and the parsed details.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }.apply {
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}
