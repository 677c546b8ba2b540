/*
 * Reads a Relevance object from JSON, mapping Duration to a string, Freshness to a boolean and
 * Importance to an integer on the builder. Fields may arrive in any order because each one is
 * matched by its descriptor index. Unknown keys are skipped, and the loop ends when the object has
 * no more fields.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Relevance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRelevanceDocument(deserializer: Deserializer): Relevance {
    val builder = Relevance.Builder()
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Duration"))
    val FRESHNESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Freshness"))
    val IMPORTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Importance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATION_DESCRIPTOR)
        field(FRESHNESS_DESCRIPTOR)
        field(IMPORTANCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DURATION_DESCRIPTOR.index -> builder.duration = deserializeString()
                FRESHNESS_DESCRIPTOR.index -> builder.freshness = deserializeBoolean()
                // A repeated key is read again, and the later value overwrites the earlier one on
                // the builder. Members never seen in the JSON stay unset.
                IMPORTANCE_DESCRIPTOR.index -> builder.importance = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
