/*
 * Turns the HTTP response of a batch document delete into a BatchDeleteDocumentResponse, or throws
 * the matching exception. On a success status, deserialize reads the whole body and, if there is
 * one, hands it to deserializeBatchDeleteDocumentOperationBody. That function fills only the
 * builder's failedDocuments list. On any other status, throwBatchDeleteDocumentError reads the
 * error code from the body and headers. It then builds the exception for that code, attaches error
 * metadata and throws it.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.BatchDeleteDocumentResponse
import aws.sdk.kotlin.services.kendra.model.KendraException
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

class BatchDeleteDocumentOperationDeserializer : HttpDeserialize<BatchDeleteDocumentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchDeleteDocumentResponse {
        // throwBatchDeleteDocumentError returns Nothing, so the builder below is reached only for
        // a success status.
        if (!response.status.isSuccess()) {
            throwBatchDeleteDocumentError(context, response)
        }

        val builder = BatchDeleteDocumentResponse.Builder()
        val payload = response.body.readAll()
        // When the body is null, failedDocuments is left unset instead of set to an empty list.
        if (payload != null) {
            deserializeBatchDeleteDocumentOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwBatchDeleteDocumentError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body can only be read once, so wrappedResponse carries the bytes already read, and it is
    // passed on instead of response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed becomes a generic KendraException with the parse
        // failure as its cause and null error details.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Each known code uses its own exception deserializer; any other code falls back to a plain
    // KendraException with only the parsed message.
    val exception = when(errorDetails.code) {
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Keys missing from objDescriptor are skipped with skipValue, and the loop ends when
 * findNextFieldIndex returns null at the end of the object.
 */
internal fun deserializeBatchDeleteDocumentOperationBody(builder: BatchDeleteDocumentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val failedDocumentsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedDocuments"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(failedDocumentsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                failedDocumentsDescriptor.index -> builder.failedDocuments = buildList {
                    deserializer.deserializeList(failedDocumentsDescriptor) {
                        while(hasNextElement()) {
                            // A JSON null entry is consumed with deserializeNull so the reader
                            // moves on, then dropped; for example, [a, null, b] gives a
                            // two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeBatchDeleteDocumentResponseFailedDocumentDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) { add(el0) }
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
