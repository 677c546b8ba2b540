/*
 * Reads one JSON object into a QuerySuggestionsBlockListSummary. Field descriptors tie six JSON
 * member names to the builder's properties. They are grouped into an object descriptor, which
 * deserializeStruct uses to match incoming keys. A loop asks for the next matched field, converts
 * the value where needed and assigns it on one builder, which is built only after the object ends.
 * Members missing from the JSON leave their builder properties unset.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.QuerySuggestionsBlockListStatus
import aws.sdk.kotlin.services.kendra.model.QuerySuggestionsBlockListSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeQuerySuggestionsBlockListSummaryDocument(deserializer: Deserializer): QuerySuggestionsBlockListSummary {
    val builder = QuerySuggestionsBlockListSummary.Builder()
    // Descriptors are created on each call, and their JSON names must match the wire keys exactly,
    // or that member falls through to skipValue.
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val ITEMCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ItemCount"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(ITEMCOUNT_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex returns the index of the descriptor whose name matches the next
            // key, or null once the object has no more keys.
            when (findNextFieldIndex()) {
                CREATEDAT_DESCRIPTOR.index -> {
                    // The timestamp is read as a string and taken as epoch seconds, so
                    // "1600000000" becomes that many seconds after the epoch.
                    builder.createdAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                }
                ID_DESCRIPTOR.index -> {
                    builder.id = deserializeString()
                }
                ITEMCOUNT_DESCRIPTOR.index -> {
                    builder.itemCount = deserializeInt()
                }
                NAME_DESCRIPTOR.index -> {
                    builder.name = deserializeString()
                }
                STATUS_DESCRIPTOR.index -> {
                    // The raw status text is turned into the enum through fromValue.
                    builder.status = deserializeString().let { QuerySuggestionsBlockListStatus.fromValue(it) }
                }
                UPDATEDAT_DESCRIPTOR.index -> {
                    builder.updatedAt = deserializeString().let { Instant.fromEpochSeconds(it) }
                }
                // A null index ends the loop. Keys that match no descriptor have their values
                // skipped, so extra members do not stop the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A key that appears twice keeps the last value read, because each match simply reassigns the
    // builder property.
    return builder.build()
}
