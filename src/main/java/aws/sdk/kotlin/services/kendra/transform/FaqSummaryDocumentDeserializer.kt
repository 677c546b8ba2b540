/*
 * Reads a FaqSummary from a JSON object, mapping seven keys onto builder properties. Plain strings
 * are stored as read, and FileFormat and Status go through their enum fromValue lookups. The two
 * timestamps are parsed from epoch-second text into Instant values. Unknown keys are skipped, and
 * the builder is built when the object ends.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.FaqFileFormat
import aws.sdk.kotlin.services.kendra.model.FaqStatus
import aws.sdk.kotlin.services.kendra.model.FaqSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeFaqSummaryDocument(deserializer: Deserializer): FaqSummary {
    val builder = FaqSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val FILEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileFormat"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LANGUAGECODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LanguageCode"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(FILEFORMAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LANGUAGECODE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as a string and handed to Instant.fromEpochSeconds, so a
                // value such as 1600000000 becomes the Instant that many seconds after the Unix
                // epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                // fromValue maps the wire string to the matching FaqFileFormat; how it treats a
                // string outside the known set is up to that enum.
                FILEFORMAT_DESCRIPTOR.index -> builder.fileFormat = FaqFileFormat.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LANGUAGECODE_DESCRIPTOR.index -> builder.languageCode = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status goes through the same fromValue mapping, into FaqStatus.
                STATUS_DESCRIPTOR.index -> builder.status = FaqStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromEpochSeconds(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
