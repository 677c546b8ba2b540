/*
 * Turns the HTTP response of a BatchPutDocument call into either a BatchPutDocumentResponse or a
 * thrown exception. On a success status, the JSON body is read whole and its FailedDocuments list
 * is copied into the response builder. Any other status goes to throwBatchPutDocumentError, which
 * parses the error code and passes the same bytes to the matching exception deserializer. Both
 * paths read the body with readAll, so the error path rewraps the bytes before handing the
 * response on.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentResponse
import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentResponseFailedDocument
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

internal class BatchPutDocumentOperationDeserializer : HttpDeserialize<BatchPutDocumentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): BatchPutDocumentResponse =
        if (!response.status.isSuccess()) {
            throwBatchPutDocumentError(context, response)
        } else {
            val builder = BatchPutDocumentResponse.Builder()

            val contents = response.body.readAll()
            // With no body, the builder gets no fields set, and an empty response is built instead
            // of failing.
            if (contents != null) {
                deserializeBatchPutDocumentOperationBody(builder, contents)
            }
            builder.build()
        }
}

private suspend fun throwBatchPutDocumentError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been consumed by readAll, so the exception deserializers get a response
    // that carries the same bytes again.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as a JSON error still becomes a KendraException. It gets
        // response metadata but no error details, since none could be read.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Map the service error code to its modeled exception
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }

    // Response metadata and the parsed code and message are attached to modeled and unmodeled
    // exceptions alike before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeBatchPutDocumentOperationBody(builder: BatchPutDocumentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call. The field's index comes from its place in
    // OBJ_DESCRIPTOR, and findNextFieldIndex returns that index when it meets the FailedDocuments
    // key.
    val FAILEDDOCUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedDocuments"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDDOCUMENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                FAILEDDOCUMENTS_DESCRIPTOR.index -> builder.failedDocuments =
                    deserializer.deserializeList(FAILEDDOCUMENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<BatchPutDocumentResponseFailedDocument>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeBatchPutDocumentResponseFailedDocumentDocument(deserializer)
                            } else {
                                // A JSON null element is consumed and dropped, so [{...}, null,
                                // {...}] yields a list of two.
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                // Null means the object has ended. Any other unrecognized key has its value
                // skipped, so extra fields in the response do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
