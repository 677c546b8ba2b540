/*
 * Turns a ListDataSourceSyncJobs HTTP response into a ListDataSourceSyncJobsResponse or a thrown
 * exception. A failed status reads the body, parses its error code and maps it to one of six typed
 * exceptions, each built from the re-wrapped response. A success status parses the body's History
 * array of sync jobs and its NextToken onto a builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DataSourceSyncJob
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.ListDataSourceSyncJobsResponse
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

class ListDataSourceSyncJobsOperationDeserializer : HttpDeserialize<ListDataSourceSyncJobsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDataSourceSyncJobsResponse {
        if (!response.status.isSuccess()) {
            // The error helper returns Nothing, so it always throws and execution never falls
            // through to the success path.
            throwListDataSourceSyncJobsError(context, response)
        }

        val builder = ListDataSourceSyncJobsResponse.Builder()
        val payload = response.body.readAll()
        // An absent body builds a response with history and nextToken unset.
        if (payload != null) {
            deserializeListDataSourceSyncJobsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwListDataSourceSyncJobsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so withPayload gives a response carrying those bytes for the
    // exception deserializers below to read again.
    val wrappedResponse = response.withPayload(payload)
    // A body that cannot be parsed as an error yields a KendraException wrapping the parse
    // failure. It gets metadata from the raw response and no parsed details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes ListDataSourceSyncJobs can meet; any other code becomes a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // The typed or generic exception gets the response and the parsed error details as metadata
    // before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Parses the success body's keys in any order; a repeated key overwrites the earlier value on the
 * builder.
 */
internal fun deserializeListDataSourceSyncJobsOperationBody(builder: ListDataSourceSyncJobsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val HISTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("History"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HISTORY_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // buildList collects into a fresh list and returns it when the block ends, so
                // history is assigned the finished list. An empty array gives an empty list.
                HISTORY_DESCRIPTOR.index -> builder.history = buildList<DataSourceSyncJob> {
                    deserializer.deserializeList(HISTORY_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are dropped
                            val el0 = if (nextHasValue()) {
                                // Each non-null element is a nested object, read in full by
                                // deserializeDataSourceSyncJobDocument on the same deserializer
                                // before the next element is checked.
                                deserializeDataSourceSyncJobDocument(deserializer)
                            } else {
                                deserializeNull()
                                // continue skips the add once the null has been consumed, so [job,
                                // null, job] gives a two-element history.
                                continue
                            }
                            add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
