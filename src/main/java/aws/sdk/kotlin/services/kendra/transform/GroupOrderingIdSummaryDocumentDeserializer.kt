/*
 * Reads a GroupOrderingIdSummary from a JSON object. FailureReason is read as text and OrderingId
 * as a Long. Status goes through PrincipalMappingStatus.fromValue, and LastUpdatedAt and
 * ReceivedAt are read as epoch-second timestamps. The loop stores each known key on the builder,
 * skips unknown ones and stops when the object ends.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.GroupOrderingIdSummary
import aws.sdk.kotlin.services.kendra.model.PrincipalMappingStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeGroupOrderingIdSummaryDocument(deserializer: Deserializer): GroupOrderingIdSummary {
    val builder = GroupOrderingIdSummary.Builder()
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureReason"))
    val LASTUPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdatedAt"))
    // OrderingId is declared Long, so a value beyond the Int range, such as 3000000000, is read
    // without truncation.
    val ORDERINGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("OrderingId"))
    val RECEIVEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReceivedAt"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREREASON_DESCRIPTOR)
        field(LASTUPDATEDAT_DESCRIPTOR)
        field(ORDERINGID_DESCRIPTOR)
        field(RECEIVEDAT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = deserializeString()
                // Timestamps are read as text and parsed by Instant.fromEpochSeconds; ReceivedAt
                // below is handled the same way.
                LASTUPDATEDAT_DESCRIPTOR.index -> builder.lastUpdatedAt = Instant.fromEpochSeconds(deserializeString())
                ORDERINGID_DESCRIPTOR.index -> builder.orderingId = deserializeLong()
                RECEIVEDAT_DESCRIPTOR.index -> builder.receivedAt = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = PrincipalMappingStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any of the five keys absent from the object leaves that builder property unset.
    return builder.build()
}
