/*
 * Reads one JSON object into an ExperiencesSummary. It matches the keys CreatedAt, Endpoints, Id,
 * Name and Status through descriptors registered in one object descriptor. A loop asks the struct
 * reader for the next known field and writes the decoded value onto a builder, which is built once
 * the object ends. Endpoints is a list, and each of its elements is decoded by
 * deserializeExperienceEndpointDocument on the same deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ExperienceEndpoint
import aws.sdk.kotlin.services.kendra.model.ExperienceStatus
import aws.sdk.kotlin.services.kendra.model.ExperiencesSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeExperiencesSummaryDocument(deserializer: Deserializer): ExperiencesSummary {
    val builder = ExperiencesSummary.Builder()
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val ENDPOINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Endpoints"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATEDAT_DESCRIPTOR)
        field(ENDPOINTS_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // CreatedAt arrives as a string and is converted with Instant.fromEpochSeconds, so
                // it is read as seconds since the epoch rather than as a formatted date.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                ENDPOINTS_DESCRIPTOR.index -> builder.endpoints = deserializer.deserializeList(ENDPOINTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ExperienceEndpoint>()
                    while (hasNextElement()) {
                        // nextHasValue separates JSON null elements from real ones. A null still
                        // has to be consumed with deserializeNull so the reader moves on to the
                        // next element.
                        val el0 = if (nextHasValue()) {
                            deserializeExperienceEndpointDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        // Null elements are dropped, so a JSON list [a, null, b] yields a list of
                        // two endpoints.
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = ExperienceStatus.fromValue(deserializeString())
                // A null index ends the object. Unknown keys fall through to skipValue and do not
                // stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
