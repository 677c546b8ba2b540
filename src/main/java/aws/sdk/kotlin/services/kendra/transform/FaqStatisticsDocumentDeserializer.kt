/*
 * Reads a FaqStatistics object whose only known member, IndexedQuestionAnswersCount, is read as an
 * Int; other keys are skipped.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.FaqStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFaqStatisticsDocument(deserializer: Deserializer): FaqStatistics {
    val builder = FaqStatistics.Builder()
    val INDEXEDQUESTIONANSWERSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IndexedQuestionAnswersCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXEDQUESTIONANSWERSCOUNT_DESCRIPTOR)
    }
    // The loop ends only when findNextFieldIndex reports the end of the object with null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads the JSON number into an Int.
                // deserializeIndexStatisticsDocument calls this reader for its FaqStatistics
                // member.
                INDEXEDQUESTIONANSWERSCOUNT_DESCRIPTOR.index -> builder.indexedQuestionAnswersCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
