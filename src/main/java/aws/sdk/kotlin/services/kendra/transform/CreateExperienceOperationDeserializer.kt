/*
 * Turns the HTTP response of the create-experience call into a CreateExperienceResponse, or into a
 * thrown exception. On a non-success status, deserialize hands off to throwCreateExperienceError.
 * That function reads the body, parses the error code from the headers and payload, and maps the
 * code to a per-error deserializer. It then attaches error metadata and throws. On success, the
 * body is read as JSON and only its "Id" field is copied into the response builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.CreateExperienceResponse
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

internal class CreateExperienceOperationDeserializer : HttpDeserialize<CreateExperienceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateExperienceResponse {
        // throwCreateExperienceError returns Nothing, so on an error status control never reaches
        // the builder below.
        if (!response.status.isSuccess()) {
            throwCreateExperienceError(context, response)
        }

        val builder = CreateExperienceResponse.Builder()
        val payload = response.body.readAll()
        // With no body at all, the built response simply has id left unset.
        if (payload != null) {
            builder.deserializeCreateExperienceOperationBody(payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateExperienceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been drained by readAll, so every later step receives wrappedResponse,
    // which carries the bytes that were read.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic KendraException wraps the cause, and
        // metadata is set with no error details.
        val exception = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    // Picks the exception by error code. For example, "ThrottlingException" goes through
    // ThrottlingExceptionDeserializer, while a code not listed becomes a plain KendraException
    // carrying the parsed message.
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
    // Applied to whichever exception the match produced, so mapped and fallback errors both carry
    // the response metadata.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw exception
}

internal fun CreateExperienceResponse.Builder.deserializeCreateExperienceOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors are rebuilt on each call; only Id is declared, so it is the only field the
    // struct reader recognises.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives the index of a declared field, or null once the object
            // ends. Any other key is skipped, so unknown fields in the reply do not cause a
            // failure.
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
