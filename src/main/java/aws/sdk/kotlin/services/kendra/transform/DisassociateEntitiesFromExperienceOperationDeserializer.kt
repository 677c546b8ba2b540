/*
 * Turns the HTTP response of DisassociateEntitiesFromExperience into either a
 * DisassociateEntitiesFromExperienceResponse or a thrown exception. A non-success status goes to
 * throwDisassociateEntitiesFromExperienceError, which maps the parsed error code to an exception
 * and throws it. A success body is read whole and parsed by
 * deserializeDisassociateEntitiesFromExperienceOperationBody, whose only member is a list of
 * FailedEntity values rebuilt element by element.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DisassociateEntitiesFromExperienceResponse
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

internal class DisassociateEntitiesFromExperienceOperationDeserializer : HttpDeserialize<DisassociateEntitiesFromExperienceResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DisassociateEntitiesFromExperienceResponse {
        // The status check comes before the body read, so the error path reads the body itself.
        if (!response.status.isSuccess()) throwDisassociateEntitiesFromExperienceError(context, response)

        val builder = DisassociateEntitiesFromExperienceResponse.Builder()
        val payload = response.body.readAll()
        // A null payload yields a response with failedEntityList left unset.
        if (payload != null) {
            deserializeDisassociateEntitiesFromExperienceOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Returns Nothing because each path throws. The payload is read here and wrapped back into the
 * response so the per-code deserializers can get it.
 */
internal suspend fun throwDisassociateEntitiesFromExperienceError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body gives a generic KendraException with the parse failure as
        // cause and null details.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata is attached to whichever exception the when produced, including the KendraException
    // fallback for codes not listed.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * OBJ_DESCRIPTOR has one field, so FAILEDENTITYLIST_DESCRIPTOR holds the only index the when
 * matches, and any other key is skipped.
 */
internal fun deserializeDisassociateEntitiesFromExperienceOperationBody(builder: DisassociateEntitiesFromExperienceResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FAILEDENTITYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedEntityList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDENTITYLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDENTITYLIST_DESCRIPTOR.index -> builder.failedEntityList =
                    deserializer.deserializeList(FAILEDENTITYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<FailedEntity>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeFailedEntityDocument(deserializer)
                            } else {
                                // deserializeNull consumes the null token so the next element
                                // starts in the right place, and the element is then dropped, so
                                // [a, null, b] yields a two-entry list.
                                deserializeNull()
                                null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                        // An empty JSON array still assigns an empty list to failedEntityList,
                        // while a missing key leaves it unset.
                        col0
                    }
                // A null index ends the object and the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
