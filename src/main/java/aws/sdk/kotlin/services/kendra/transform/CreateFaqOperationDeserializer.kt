/*
 * Turns the HTTP response of CreateFaq into either a CreateFaqResponse or a thrown exception.
 * deserialize checks the status first and sends any non-success status to throwCreateFaqError.
 * That function reads the body, parses an error code and maps the code to a typed exception before
 * throwing it. On success the body is read once and passed to deserializeCreateFaqOperationBody,
 * which fills the builder's id from the JSON object. A success response with no body yields a
 * response whose id is unset.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.CreateFaqResponse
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

class CreateFaqOperationDeserializer : HttpDeserialize<CreateFaqResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateFaqResponse {
        // throwCreateFaqError returns Nothing, so the lines after this check only run for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwCreateFaqError(context, response)
        }

        val builder = CreateFaqResponse.Builder()
        val payload = response.body.readAll()
        // A null payload skips parsing, so build() runs on an untouched builder.
        if (payload != null) {
            deserializeCreateFaqOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateFaqError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body, so the error deserializers receive a response that carries
    // the bytes already read.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes CreateFaq can meet; any other code becomes a plain KendraException.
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
    // Response metadata and the parsed details are attached to whichever exception was chosen,
    // including the generic fallback.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateFaqOperationBody(builder: CreateFaqResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }
    // Keys are read until findNextFieldIndex returns null at the end of the object, and any key
    // other than Id is skipped. For example, {"Id":"x","Other":1} sets id to "x" and ignores
    // Other.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
