/*
 * Turns the HTTP response of StartDataSourceSyncJob into either a StartDataSourceSyncJobResponse
 * or a thrown exception. deserialize checks the status first. A non-success status goes to
 * throwStartDataSourceSyncJobError, which never returns. A success has its body read and handed to
 * deserializeStartDataSourceSyncJobOperationBody, which fills the builder. The error path reads
 * the body once, parses the error code and picks a per-code exception deserializer, falling back
 * to a plain KendraException.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.StartDataSourceSyncJobResponse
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

class StartDataSourceSyncJobOperationDeserializer : HttpDeserialize<StartDataSourceSyncJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartDataSourceSyncJobResponse {
        if (!response.status.isSuccess()) {
            throwStartDataSourceSyncJobError(context, response)
        }

        val builder = StartDataSourceSyncJobResponse.Builder()
        // readAll may give null, and only then is parsing skipped; a null body still yields a
        // response object, with executionId unset.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeStartDataSourceSyncJobOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwStartDataSourceSyncJobError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read, so wrappedResponse carries these bytes as its body; the
    // per-code deserializers below read the body of the response they receive and see the same
    // payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still surfaces as a KendraException, with the
        // parse failure as its cause and null error details in the metadata.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes are matched as exact strings, so a code missing from this list falls to the generic
    // KendraException built from the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeStartDataSourceSyncJobOperationBody(builder: StartDataSourceSyncJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the object, and any other key is
            // skipped, so extra fields in the body do not stop parsing.
            when(findNextFieldIndex()) {
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
