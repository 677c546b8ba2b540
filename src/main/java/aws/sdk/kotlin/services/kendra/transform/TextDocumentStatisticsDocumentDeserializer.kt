/*
 * Reads a TextDocumentStatistics object, taking "IndexedTextBytes" as a Long and
 * "IndexedTextDocumentsCount" as an Int. Unknown keys are skipped, and absent keys stay unset in
 * the builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.TextDocumentStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTextDocumentStatisticsDocument(deserializer: Deserializer): TextDocumentStatistics {
    val builder = TextDocumentStatistics.Builder()
    val INDEXEDTEXTBYTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("IndexedTextBytes"))
    val INDEXEDTEXTDOCUMENTSCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("IndexedTextDocumentsCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INDEXEDTEXTBYTES_DESCRIPTOR)
        field(INDEXEDTEXTDOCUMENTSCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is dispatched by its descriptor's index, so the order of keys in the JSON
            // does not matter.
            when (findNextFieldIndex()) {
                // Reading as a Long accepts totals such as 5000000000, which lie above Int's
                // maximum of 2147483647.
                INDEXEDTEXTBYTES_DESCRIPTOR.index -> builder.indexedTextBytes = deserializeLong()
                INDEXEDTEXTDOCUMENTSCOUNT_DESCRIPTOR.index -> builder.indexedTextDocumentsCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
