/*
 * Turns the HTTP response of DescribeThesaurus into either a DescribeThesaurusResponse or a thrown
 * exception. A non-success status goes to throwDescribeThesaurusError, which never returns.
 * Otherwise the body is read in full and handed, with a new builder, to
 * deserializeDescribeThesaurusOperationBody, which fills the builder from the JSON object key by
 * key. The error path parses code and message, builds the matching exception, and attaches the
 * response and details to it before throwing.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DescribeThesaurusResponse
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.ThesaurusStatus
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

class DescribeThesaurusOperationDeserializer : HttpDeserialize<DescribeThesaurusResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeThesaurusResponse {
        // The status is checked before any body read, so the error path still finds the body
        // unread.
        if (!response.status.isSuccess()) {
            throwDescribeThesaurusError(context, response)
        }

        val builder = DescribeThesaurusResponse.Builder()
        val payload = response.body.readAll()
        // A missing payload leaves every builder field unset, and build() is still called.
        if (payload != null) {
            deserializeDescribeThesaurusOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Returns Nothing because every path throws, which lets deserialize continue to the success code
 * without an else.
 */
internal suspend fun throwDescribeThesaurusError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The already-read bytes are wrapped back into the response so the per-code deserializers
    // below can get the payload.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, this generic KendraException keeps the parse failure
        // as its cause and gets null details, and no code is matched.
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes DescribeThesaurus can meet; any other code becomes a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata is attached after the when, so both the specific exceptions and the fallback carry
    // the response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The order of the field() calls gives each descriptor the index the when below matches on, so a
 * new member needs a descriptor, a field() line and a branch.
 */
internal fun deserializeDescribeThesaurusOperationBody(builder: DescribeThesaurusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SOURCES3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SourceS3Path"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SOURCES3PATH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps come as strings holding epoch seconds, so "90" becomes ninety seconds
                // after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INDEXID_DESCRIPTOR.index -> builder.indexId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The nested SourceS3Path object is read by deserializeS3PathDocument, sharing
                // this deserializer and its position.
                SOURCES3PATH_DESCRIPTOR.index -> builder.sourceS3Path = deserializeS3PathDocument(deserializer)
                // The status string is mapped to ThesaurusStatus through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ThesaurusStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromEpochSeconds(deserializeString())
                // A null index ends the object and the loop. Unknown keys are skipped with
                // skipValue, and a repeated key is assigned again, so its last value is kept.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
