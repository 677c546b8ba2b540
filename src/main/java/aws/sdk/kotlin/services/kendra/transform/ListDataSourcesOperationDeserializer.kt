/*
 * Turns the HTTP response of a ListDataSources call into either a ListDataSourcesResponse or a
 * thrown Kendra exception. The deserializer class checks the status first. A failing status goes
 * to throwListDataSourcesError, which returns Nothing, so the body parser only runs on success
 * payloads. deserializeListDataSourcesOperationBody reads the NextToken and SummaryItems keys into
 * a builder, and the class builds the response from that builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DataSourceSummary
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.ListDataSourcesResponse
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

class ListDataSourcesOperationDeserializer : HttpDeserialize<ListDataSourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDataSourcesResponse {
        if (!response.status.isSuccess()) {
            // Because this call never returns, the code after the if runs only for a successful
            // status.
            throwListDataSourcesError(context, response)
        }

        val builder = ListDataSourcesResponse.Builder()
        val payload = response.body.readAll()
        // When readAll gives no payload, parsing is skipped and the response is built with none of
        // its fields set.
        if (payload != null) {
            deserializeListDataSourcesOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListDataSourcesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The error body is read into memory once, and all later parsing works on these bytes.
    val payload = response.body.readAll()
    // The body has already been read, so the per-code deserializers below receive wrappedResponse,
    // which carries the same bytes, instead of the original response.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed for an error code, a generic KendraException is thrown
        // instead. It keeps the parse failure as its cause, and its metadata gets null error
        // details.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes ListDataSources can meet; any other code becomes a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata from the response and the parsed details is attached to whichever exception was
    // chosen, including the plain fallback, before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDataSourcesOperationBody(builder: ListDataSourcesResponse.Builder, payload: ByteArray) {
    // The loop reads one key at a time and matches it to a descriptor. It stops when
    // findNextFieldIndex returns null at the end of the object. Keys it does not know go to
    // skipValue, so extra fields in the payload do not stop parsing.
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SUMMARYITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SummaryItems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SUMMARYITEMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // SummaryItems is collected into a new list. For example, [{…}, null, {…}] becomes
                // a list of two summaries.
                SUMMARYITEMS_DESCRIPTOR.index -> builder.summaryItems = buildList<DataSourceSummary> {
                    deserializer.deserializeList(SUMMARYITEMS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are dropped
                            val el0 = if (nextHasValue()) {
                                deserializeDataSourceSummaryDocument(deserializer)
                            } else {
                                // The null token is still consumed before continue, so the next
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
