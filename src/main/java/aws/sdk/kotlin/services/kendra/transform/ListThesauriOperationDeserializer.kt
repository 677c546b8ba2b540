/*
 * Turns a ListThesauri HTTP response into a ListThesauriResponse, or throws a Kendra exception.
 * The deserializer class sends any failing status to throwListThesauriError, which returns
 * Nothing. Success payloads go to deserializeListThesauriOperationBody, which fills a builder from
 * the NextToken and ThesaurusSummaryItems keys. The class then builds the response from that
 * builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.ListThesauriResponse
import aws.sdk.kotlin.services.kendra.model.ThesaurusSummary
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

class ListThesauriOperationDeserializer : HttpDeserialize<ListThesauriResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListThesauriResponse {
        if (!response.status.isSuccess()) {
            // This call always throws, so the parsing below is reached only on success.
            throwListThesauriError(context, response)
        }

        val builder = ListThesauriResponse.Builder()
        val payload = response.body.readAll()
        // When there is no payload, the builder stays empty and the response has no token and no
        // summaries.
        if (payload != null) {
            deserializeListThesauriOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListThesauriError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The error body is read once, and the code below parses only these bytes.
    val payload = response.body.readAll()
    // The original body has already been consumed, so the per-code deserializers are given
    // wrappedResponse, which holds the same payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed for an error code produces this generic exception. The
        // parse failure is its cause, and its error details are null.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes ListThesauri can meet; any other code becomes a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the plain fallback, before
    // it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListThesauriOperationBody(builder: ListThesauriResponse.Builder, payload: ByteArray) {
    // Keys are read one at a time and matched to a descriptor index. Unknown keys are skipped, and
    // the loop ends when findNextFieldIndex returns null.
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val THESAURUSSUMMARYITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ThesaurusSummaryItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(THESAURUSSUMMARYITEMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A new list is built for ThesaurusSummaryItems. For example, [{…}, null] produces
                // a list with one ThesaurusSummary.
                THESAURUSSUMMARYITEMS_DESCRIPTOR.index -> builder.thesaurusSummaryItems = buildList<ThesaurusSummary> {
                    deserializer.deserializeList(THESAURUSSUMMARYITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are dropped
                            val el0 = if (nextHasValue()) {
                                deserializeThesaurusSummaryDocument(deserializer)
                            } else {
                                // The null token must be consumed before continue so that the next
                                // hasNextElement check starts at the following element.
                                deserializeNull()
                                continue
                            }
                            add(el0)
                        }
                    }
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
