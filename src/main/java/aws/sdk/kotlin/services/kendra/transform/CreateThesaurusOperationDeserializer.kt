/*
 * Turns the HTTP response of a CreateThesaurus call into either a CreateThesaurusResponse or a
 * thrown exception. The deserializer class checks the status first. Any non-success status goes to
 * the error function, which never returns, so only successful bodies reach the body parser that
 * fills the builder's id. The error path reads the payload once and reuses it, through a wrapped
 * response, for both the error-code lookup and the matching exception deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.CreateThesaurusResponse
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class CreateThesaurusOperationDeserializer : HttpDeserialize<CreateThesaurusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateThesaurusResponse {
        // throwCreateThesaurusError returns Nothing, so for a 400 status, for example, no builder
        // is ever made.
        if (!response.status.isSuccess()) throwCreateThesaurusError(context, response)

        val builder = CreateThesaurusResponse.Builder()
        // If readAll gives null, the parser is skipped and the response is built with id left
        // unset.
        response.body.readAll()?.let { deserializeCreateThesaurusOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwCreateThesaurusError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The bytes are read once and attached to a wrapped response, so the per-code deserializers
    // below all read this same payload.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still yields a KendraException, with the parse
        // failure as its cause and no error details attached.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes CreateThesaurus can meet; any other code becomes a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata from the parsed details is attached to whichever exception was chosen, including
    // the generic fallback, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder from a success body, and only the Id key is read.
 */
internal fun deserializeCreateThesaurusOperationBody(builder: CreateThesaurusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives the index of the next known key, null at the end of the object,
        // and some other value for unknown keys, which skipValue discards. For example,
        // {"Id":"t1","Extra":5} sets id to t1 and ignores Extra.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
