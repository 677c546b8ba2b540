/*
 * Converts the HTTP response of CreateIndex into a CreateIndexResponse, or throws an exception
 * that describes the service error. deserialize sends any non-success status to
 * throwCreateIndexError and never returns from that call. On success it reads the body and lets
 * deserializeCreateIndexOperationBody fill the builder's id. The error path reads the body, parses
 * the error code, picks a typed exception for known codes, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.CreateIndexResponse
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

class CreateIndexOperationDeserializer : HttpDeserialize<CreateIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CreateIndexResponse {
        // throwCreateIndexError has return type Nothing, so parsing below only ever sees success
        // responses.
        if (!response.status.isSuccess()) {
            throwCreateIndexError(context, response)
        }

        val builder = CreateIndexResponse.Builder()
        val payload = response.body.readAll()
        // A missing body leaves the builder empty, and build() then returns a response with no id.
        if (payload != null) {
            deserializeCreateIndexOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwCreateIndexError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream has been read into payload, so the deserializers below get a response that
    // carries those bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure becomes a KendraException wrapping the cause; apply attaches metadata
        // with null details before the throw.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // The error code string selects the exception type, and an unknown code falls back to
    // KendraException with the service message. The when is an expression, so throw applies to
    // whichever branch ran.
    throw when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }.apply {
        // Metadata is attached to the selected exception before it is thrown, whichever branch
        // produced it.
        setAseErrorMetadata(wrappedResponse, errorDetails)
    }
}

internal fun deserializeCreateIndexOperationBody(builder: CreateIndexResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object, which ends the loop; unknown keys
    // are passed over with skipValue, so extra fields in the response are harmless.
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
