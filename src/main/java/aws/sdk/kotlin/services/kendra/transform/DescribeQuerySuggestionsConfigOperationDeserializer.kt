/*
 * Turns the HTTP response of the describe-query-suggestions-config call into either a
 * DescribeQuerySuggestionsConfigResponse or a thrown KendraException. deserialize checks the
 * status first. A failed status goes to throwDescribeQuerySuggestionsConfigError, which never
 * returns. A successful response has its whole body read and passed to
 * deserializeDescribeQuerySuggestionsConfigOperationBody, which fills the builder that deserialize
 * then builds. The error path reads the body once and reattaches those bytes to the response, so
 * both the per-code deserializers and the error metadata read the same payload.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DescribeQuerySuggestionsConfigResponse
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.Mode
import aws.sdk.kotlin.services.kendra.model.QuerySuggestionsStatus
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
import aws.smithy.kotlin.runtime.time.Instant

class DescribeQuerySuggestionsConfigOperationDeserializer : HttpDeserialize<DescribeQuerySuggestionsConfigResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeQuerySuggestionsConfigResponse {
        // The error helper returns Nothing, so control never reaches the builder code when the
        // status is a failure.
        if (!response.status.isSuccess()) {
            throwDescribeQuerySuggestionsConfigError(context, response)
        }

        val builder = DescribeQuerySuggestionsConfigResponse.Builder()
        val payload = response.body.readAll()
        // A null payload leaves every member unset, and build() runs on an empty builder.
        if (payload != null) {
            deserializeDescribeQuerySuggestionsConfigOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Every path ends in a throw, which is why the return type is Nothing.
 */
internal suspend fun throwDescribeQuerySuggestionsConfigError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are attached to the response, so later readers see the same body
    // instead of re-reading it.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself can't be parsed, the thrown exception keeps the parse
        // failure as its cause, and its metadata gets null error details.
        throw KendraException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes are matched exactly. An unlisted code, e.g. "ConflictException", maps to null and
    // takes the generic path below.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val exception: KendraException = when (deserializer) {
        // The generic fallback keeps only the parsed message, not a typed exception.
        null -> KendraException(errorDetails.message)
        else -> deserializer.deserialize(context, wrappedResponse)
    }

    // Metadata is attached after construction, so specific and generic exceptions both carry the
    // wrapped response and parsed details.
    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

/**
 * Descriptors are rebuilt on each call. The order of the field(...) calls in OBJ_DESCRIPTOR gives
 * each descriptor its index, and the loop below matches on those indices.
 */
internal fun deserializeDescribeQuerySuggestionsConfigOperationBody(builder: DescribeQuerySuggestionsConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INCLUDEQUERIESWITHOUTUSERINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeQueriesWithoutUserInformation"))
    val LASTCLEARTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastClearTime"))
    val LASTSUGGESTIONSBUILDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastSuggestionsBuildTime"))
    val MINIMUMNUMBEROFQUERYINGUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimumNumberOfQueryingUsers"))
    val MINIMUMQUERYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimumQueryCount"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
    val QUERYLOGLOOKBACKWINDOWINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("QueryLogLookBackWindowInDays"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TOTALSUGGESTIONSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalSuggestionsCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEQUERIESWITHOUTUSERINFORMATION_DESCRIPTOR)
        field(LASTCLEARTIME_DESCRIPTOR)
        field(LASTSUGGESTIONSBUILDTIME_DESCRIPTOR)
        field(MINIMUMNUMBEROFQUERYINGUSERS_DESCRIPTOR)
        field(MINIMUMQUERYCOUNT_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(QUERYLOGLOOKBACKWINDOWINDAYS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TOTALSUGGESTIONSCOUNT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the next known key, or null once the object
            // ends.
            when (findNextFieldIndex()) {
                INCLUDEQUERIESWITHOUTUSERINFORMATION_DESCRIPTOR.index -> builder.includeQueriesWithoutUserInformation = deserializeBoolean()
                // Timestamps arrive as epoch-second strings, e.g. "1600000000" becomes that
                // Instant.
                LASTCLEARTIME_DESCRIPTOR.index -> builder.lastClearTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                LASTSUGGESTIONSBUILDTIME_DESCRIPTOR.index -> builder.lastSuggestionsBuildTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                MINIMUMNUMBEROFQUERYINGUSERS_DESCRIPTOR.index -> builder.minimumNumberOfQueryingUsers = deserializeInt()
                MINIMUMQUERYCOUNT_DESCRIPTOR.index -> builder.minimumQueryCount = deserializeInt()
                // The raw string is converted through Mode.fromValue rather than stored as text,
                // and Status below is converted the same way.
                MODE_DESCRIPTOR.index -> builder.mode = deserializeString().let { Mode.fromValue(it) }
                QUERYLOGLOOKBACKWINDOWINDAYS_DESCRIPTOR.index -> builder.queryLogLookBackWindowInDays = deserializeInt()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { QuerySuggestionsStatus.fromValue(it) }
                TOTALSUGGESTIONSCOUNT_DESCRIPTOR.index -> builder.totalSuggestionsCount = deserializeInt()
                // Null ends the loop, and any key not described above is skipped, so extra fields
                // in the body don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
