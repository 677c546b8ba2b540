/*
 * Reads a ScoreAttributes from a structured document by looking up each incoming key in a
 * one-field object descriptor. The ScoreConfidence string is turned into the enum with
 * ScoreConfidence.fromValue, and any other key is skipped.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ScoreAttributes
import aws.sdk.kotlin.services.kendra.model.ScoreConfidence
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScoreAttributesDocument(deserializer: Deserializer): ScoreAttributes {
    val builder = ScoreAttributes.Builder()
    val SCORECONFIDENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScoreConfidence"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SCORECONFIDENCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops when findNextFieldIndex returns null, which means the object has no more
        // keys.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key is missing, the builder's scoreConfidence is never assigned.
                SCORECONFIDENCE_DESCRIPTOR.index -> builder.scoreConfidence = deserializeString().let { ScoreConfidence.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
