/*
 * Writes a Relevance value as a JSON object using the same three names and kinds as the matching
 * reader, with each member emitted only when it is non-null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Relevance
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRelevanceDocument(serializer: Serializer, input: Relevance) {
    val DURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Duration"))
    val FRESHNESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Freshness"))
    val IMPORTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Importance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DURATION_DESCRIPTOR)
        field(FRESHNESS_DESCRIPTOR)
        field(IMPORTANCE_DESCRIPTOR)
    }
    // Null members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Importance uses the Integer kind, which matches the reader's deserializeInt, and
        // Freshness is a boolean. A false freshness or a zero importance is still written, because
        // only null is skipped.
        input.duration?.let { field(DURATION_DESCRIPTOR, it) }
        input.freshness?.let { field(FRESHNESS_DESCRIPTOR, it) }
        input.importance?.let { field(IMPORTANCE_DESCRIPTOR, it) }
    }
}
