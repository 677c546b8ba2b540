/*
 * Turns the HTTP response of the DescribeFaq call into either a DescribeFaqResponse or a thrown
 * exception. The class checks the status first. A non-success status goes to
 * throwDescribeFaqError, which never returns. On success the whole body is read and passed, with a
 * fresh builder, to deserializeDescribeFaqOperationBody, which fills the builder key by key from
 * the JSON object. The error path parses the error code and message, picks an exception type by
 * code, and attaches the response and the parsed details before throwing.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DescribeFaqResponse
import aws.sdk.kotlin.services.kendra.model.FaqFileFormat
import aws.sdk.kotlin.services.kendra.model.FaqStatus
import aws.sdk.kotlin.services.kendra.model.KendraException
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

class DescribeFaqOperationDeserializer : HttpDeserialize<DescribeFaqResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeFaqResponse {
        // The status is checked before anything reads the body, so on the error path the body is
        // still unread and throwDescribeFaqError reads it itself.
        if (!response.status.isSuccess()) {
            throwDescribeFaqError(context, response)
        }

        val builder = DescribeFaqResponse.Builder()
        val payload = response.body.readAll()
        // A null payload means there are no body bytes, and the builder is then built with every
        // field left unset instead of failing.
        if (payload != null) {
            deserializeDescribeFaqOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Returns Nothing because every exit throws, so the if-block in deserialize needs no else branch
 * before the success code.
 */
internal suspend fun throwDescribeFaqError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The bytes already read are wrapped back into the response, so each per-code deserializer
    // below is handed the payload even though the original body has been read.
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed at all, a generic KendraException is thrown with the
    // parse failure as its cause and null error details, and no code matching happens.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes DescribeFaq can meet; any other code becomes a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Metadata is attached after the when, so it lands on the specific exceptions and on the
    // generic fallback alike.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Each descriptor pairs a JSON key with a kind. The order of the field() calls in OBJ_DESCRIPTOR
 * gives each descriptor the index that the when below matches on, so adding a member needs a
 * descriptor, a field() line and a branch.
 */
internal fun deserializeDescribeFaqOperationBody(builder: DescribeFaqResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val FILEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileFormat"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LanguageCode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val S3PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Path"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(FILEFORMAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(LANGUAGECODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(S3PATH_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps arrive as strings and are parsed as epoch seconds, so "60" becomes
                // one minute after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                FILEFORMAT_DESCRIPTOR.index -> builder.fileFormat = FaqFileFormat.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INDEXID_DESCRIPTOR.index -> builder.indexId = deserializeString()
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                // The nested S3Path object is read by deserializeS3PathDocument, which is handed
                // the same deserializer and so reads from the point this loop has reached.
                S3PATH_DESCRIPTOR.index -> builder.s3Path = deserializeS3PathDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = FaqStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromEpochSeconds(deserializeString())
                // findNextFieldIndex gives null at the end of the object, which ends the loop. An
                // unknown key takes the else branch and its value is skipped, so extra keys do not
                // fail parsing. A repeated key is assigned again, so its last value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
