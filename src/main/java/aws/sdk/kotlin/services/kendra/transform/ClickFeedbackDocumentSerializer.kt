/*
 * Writes a ClickFeedback as a JSON object with ResultId and ClickTime. The field descriptors are
 * built on each call and registered in an object descriptor, then only the non-null properties are
 * emitted inside serializeStruct.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ClickFeedback
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeClickFeedbackDocument(serializer: Serializer, input: ClickFeedback) {
    val CLICKTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ClickTime"))
    val RESULTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResultId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLICKTIME_DESCRIPTOR)
        field(RESULTID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped, so it is left out of the object rather than written as JSON
        // null.
        input.resultId?.let { field(RESULTID_DESCRIPTOR, it) }
        // The click time is written in epoch-seconds format rather than as a date string.
        input.clickTime?.let { field(CLICKTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }
}
