/*
 * Reads the HTTP response of the DisassociatePersonasFromEntities call into a typed response, or
 * throws a typed error. deserialize sends any non-success status to
 * throwDisassociatePersonasFromEntitiesError, which never returns. Otherwise it reads the body
 * once and hands the bytes to deserializeDisassociatePersonasFromEntitiesOperationBody, which
 * fills a response builder field by field. On the error path, the error code is parsed from the
 * headers and body, and a matching exception deserializer is chosen. Metadata is attached to the
 * exception before it is thrown.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DisassociatePersonasFromEntitiesResponse
import aws.sdk.kotlin.services.kendra.model.FailedEntity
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

class DisassociatePersonasFromEntitiesOperationDeserializer : HttpDeserialize<DisassociatePersonasFromEntitiesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociatePersonasFromEntitiesResponse {
        // The error function returns Nothing, so control reaches the builder below only on a
        // success status.
        if (!response.status.isSuccess()) throwDisassociatePersonasFromEntitiesError(context, response)

        val builder = DisassociatePersonasFromEntitiesResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder is built as it stands, leaving failedEntityList unset.
        if (payload != null) {
            deserializeDisassociatePersonasFromEntitiesOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDisassociatePersonasFromEntitiesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; wrappedResponse lets the typed deserializers read it again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body itself cannot be parsed, a KendraException is thrown with the parse
    // failure as its cause, carrying response metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes this operation does not name fall back to a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata goes on every mapped exception, including the plain fallback, so callers see the
    // response and the parsed details in either case.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDisassociatePersonasFromEntitiesOperationBody(builder: DisassociatePersonasFromEntitiesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FAILEDENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedEntityList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDENTITYLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Any field
        // other than FailedEntityList has its value skipped, so extra keys in the body are
        // ignored.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDENTITYLIST_DESCRIPTOR.index -> builder.failedEntityList =
                    deserializer.deserializeList(FAILEDENTITYLIST_DESCRIPTOR) {
                        // For [{...}, null, {...}] this collects two entries. An empty array gives
                        // an empty list rather than leaving the field unset.
                        val col0 = mutableListOf<FailedEntity>()
                        while (hasNextElement()) {
                            // Null elements are read and dropped.
                            val el0 = if (nextHasValue()) {
                                // Each present element is read by deserializeFailedEntityDocument
                                // from the same deserializer the list is being read from.
                                deserializeFailedEntityDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
