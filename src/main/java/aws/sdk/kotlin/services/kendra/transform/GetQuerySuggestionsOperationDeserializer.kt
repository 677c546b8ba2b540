/*
 * Turns a Kendra GetQuerySuggestions HTTP response into either a GetQuerySuggestionsResponse or a
 * thrown exception. deserialize checks the status first. Failures go to
 * throwGetQuerySuggestionsError, which never returns. Successful bodies are read in full and
 * handed to deserializeGetQuerySuggestionsOperationBody, which fills a shared builder field by
 * field before deserialize builds the result.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.ErrorDetails
import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.GetQuerySuggestionsResponse
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.Suggestion
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetQuerySuggestionsOperationDeserializer : HttpDeserialize<GetQuerySuggestionsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetQuerySuggestionsResponse {
        // throwGetQuerySuggestionsError returns Nothing, so control never reaches the success path
        // below for a non-success status.
        if (!response.status.isSuccess()) {
            throwGetQuerySuggestionsError(context, response)
        }

        val builder = GetQuerySuggestionsResponse.Builder()
        val payload = response.body.readAll()
        // A null body skips parsing, so the built response keeps querySuggestionsId and
        // suggestions unset.
        if (payload != null) {
            deserializeGetQuerySuggestionsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * The body is read once here and wrapped back into the response, so each error deserializer below
 * reads the same bytes from wrappedResponse instead of an already consumed stream.
 */
internal suspend fun throwGetQuerySuggestionsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed, a generic KendraException is thrown with null error
    // details, and the parse failure is kept as its cause.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // The parsed error code picks the matching exception deserializer; any unlisted code falls
    // back to a generic KendraException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Every branch, including the generic fallback, gets the wrapped response and parsed details
    // attached before being thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on every call; each field's index within OBJ_DESCRIPTOR is what
 * findNextFieldIndex reports when that JSON key is read.
 */
internal fun deserializeGetQuerySuggestionsOperationBody(builder: GetQuerySuggestionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUERYSUGGESTIONSID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QuerySuggestionsId"))
    val SUGGESTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Suggestions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYSUGGESTIONSID_DESCRIPTOR)
        field(SUGGESTIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which exits the loop; keys not
            // described above are skipped.
            when (findNextFieldIndex()) {
                QUERYSUGGESTIONSID_DESCRIPTOR.index -> builder.querySuggestionsId = deserializeString()
                SUGGESTIONS_DESCRIPTOR.index -> builder.suggestions = deserializer.deserializeList(SUGGESTIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Suggestion>()
                    while(hasNextElement()) {
                        // Explicit JSON nulls in the list are consumed and dropped, so [a, null,
                        // b] yields a two-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeSuggestionDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
