/*
 * Turns a ListGroupsOlderThanOrderingId HTTP response into a response object, or throws a Kendra
 * exception. The deserializer class sends a failing status to
 * throwListGroupsOlderThanOrderingIdError, which returns Nothing. Otherwise it passes the body to
 * deserializeListGroupsOlderThanOrderingIdOperationBody, which fills a builder from the
 * GroupsSummaries and NextToken keys.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.GroupSummary
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.ListGroupsOlderThanOrderingIdResponse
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

internal class ListGroupsOlderThanOrderingIdOperationDeserializer : HttpDeserialize<ListGroupsOlderThanOrderingIdResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListGroupsOlderThanOrderingIdResponse {
        // The error function always throws, so the code below runs only for a successful status.
        if (!response.status.isSuccess()) throwListGroupsOlderThanOrderingIdError(context, response)

        val builder = ListGroupsOlderThanOrderingIdResponse.Builder()
        val payload = response.body.readAll()
        // With no payload, parsing is skipped and the response is built with no fields set.
        if (payload != null) {
            deserializeListGroupsOlderThanOrderingIdOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListGroupsOlderThanOrderingIdError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read into memory once, and all error parsing uses these bytes.
    val payload = response.body.readAll()
    // The original body has already been consumed, so the per-code deserializers get
    // wrappedResponse, which carries the same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed for a code, a generic KendraException is thrown with
        // the parse failure as its cause and null error details.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Maps the six codes this call can meet to their own deserializers, including
    // ConflictException. Any other code becomes a KendraException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, and then it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListGroupsOlderThanOrderingIdOperationBody(builder: ListGroupsOlderThanOrderingIdResponse.Builder, payload: ByteArray) {
    // The loop matches each key to a descriptor, skips unknown keys, and stops when
    // findNextFieldIndex returns null at the end of the object.
    val deserializer = JsonDeserializer(payload)
    val GROUPSSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupsSummaries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GROUPSSUMMARIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                GROUPSSUMMARIES_DESCRIPTOR.index -> builder.groupsSummaries =
                    deserializer.deserializeList(GROUPSSUMMARIES_DESCRIPTOR) {
                        // Elements are gathered in col0, and the lambda returns col0 as the list
                        // stored on the builder.
                        val col0 = mutableListOf<GroupSummary>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeGroupSummaryDocument(deserializer)
                            } else {
                                // The null token is consumed and el0 is set to null. The check
                                // below then leaves it out, so [{…}, null, {…}] gives a list of
                                // two GroupSummary values.
                                deserializeNull()
                                null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
