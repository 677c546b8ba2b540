/*
 * Writes a RelevanceFeedback as a JSON object holding RelevanceValue and ResultId, and drops
 * either one when it is null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.RelevanceFeedback
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRelevanceFeedbackDocument(serializer: Serializer, input: RelevanceFeedback) {
    val RELEVANCEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RelevanceValue"))
    val RESULTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResultId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELEVANCEVALUE_DESCRIPTOR)
        field(RESULTID_DESCRIPTOR)
    }
    // Null members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // RelevanceValue is written from .value, its wire string. With relevanceValue null and
        // resultId "r1", the object is just {"ResultId":"r1"}.
        input.relevanceValue?.let { field(RELEVANCEVALUE_DESCRIPTOR, it.value) }
        input.resultId?.let { field(RESULTID_DESCRIPTOR, it) }
    }
}
