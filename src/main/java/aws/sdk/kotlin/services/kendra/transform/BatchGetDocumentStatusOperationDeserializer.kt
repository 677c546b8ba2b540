/*
 * Turns the HTTP response of the Kendra BatchGetDocumentStatus call into either a
 * BatchGetDocumentStatusResponse or a thrown exception. deserialize checks the status code first.
 * A non-success status goes to throwBatchGetDocumentStatusError, which never returns, so the body
 * parser only sees success bodies. On success the whole body is read into bytes and passed to
 * deserializeBatchGetDocumentStatusOperationBody, which fills the response builder from the JSON
 * object. The error path reads the body once and reuses that payload both to find the error code
 * and to build the matching typed exception.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusResponse
import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusResponseError
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.Status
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

class BatchGetDocumentStatusOperationDeserializer : HttpDeserialize<BatchGetDocumentStatusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchGetDocumentStatusResponse {
        if (!response.status.isSuccess()) {
            throwBatchGetDocumentStatusError(context, response)
        }

        val builder = BatchGetDocumentStatusResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves the builder untouched, so build() yields a response with neither
        // document statuses nor errors set.
        if (payload != null) {
            deserializeBatchGetDocumentStatusOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwBatchGetDocumentStatusError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once here, and wrappedResponse carries that payload, so the error-code
    // parse and the per-code deserializers below work from the same bytes.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, a generic KendraException wraps the parse
        // failure, with null error details attached as metadata.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { setAseErrorMetadata(it, wrappedResponse, null) }
    }

    // Unknown error codes fall back to a generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Every exception, typed or generic, gets the response and the parsed error details attached
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeBatchGetDocumentStatusOperationBody(builder: BatchGetDocumentStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val documentStatusListDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentStatusList"))
    val errorsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Errors"))
    // Field indexes follow the order of this builder. findNextFieldIndex gives the index of the
    // descriptor whose JSON name matches the next key, or null at the end of the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(documentStatusListDescriptor)
        field(errorsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Each occurrence of the key assigns a fresh list, so if the key is repeated only
                // the last list is kept.
                documentStatusListDescriptor.index -> builder.documentStatusList = buildList<Status> {
                    deserializer.deserializeList(documentStatusListDescriptor) {
                        while(hasNextElement()) {
                            // JSON null elements are consumed and skipped rather than added, so
                            // [s1, null, s2] yields a list of two Status values.
                            val el0 = if (nextHasValue()) {
                                deserializeStatusDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            add(el0)
                        }
                    }
                }
                errorsDescriptor.index -> builder.errors = buildList<BatchGetDocumentStatusResponseError> {
                    deserializer.deserializeList(errorsDescriptor) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeBatchGetDocumentStatusResponseErrorDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            add(el0)
                        }
                    }
                }
                // Null ends the object. Keys with no descriptor above fall to the else branch and
                // have their values skipped, so unexpected response fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
