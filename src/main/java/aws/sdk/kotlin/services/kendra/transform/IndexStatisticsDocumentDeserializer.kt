/*
 * Reads an IndexStatistics object whose two members are themselves objects. Each one is handed to
 * its own reader on the same deserializer: FaqStatistics to deserializeFaqStatisticsDocument and
 * TextDocumentStatistics to deserializeTextDocumentStatisticsDocument.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.IndexStatistics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIndexStatisticsDocument(deserializer: Deserializer): IndexStatistics {
    val builder = IndexStatistics.Builder()
    val FAQSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FaqStatistics"))
    val TEXTDOCUMENTSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TextDocumentStatistics"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAQSTATISTICS_DESCRIPTOR)
        field(TEXTDOCUMENTSTATISTICS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object before returning, so the next
                // findNextFieldIndex call resumes at the outer object's next key.
                FAQSTATISTICS_DESCRIPTOR.index -> builder.faqStatistics = deserializeFaqStatisticsDocument(deserializer)
                TEXTDOCUMENTSTATISTICS_DESCRIPTOR.index -> builder.textDocumentStatistics = deserializeTextDocumentStatisticsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // An absent member stays unset, so the built value can hold either statistics object alone.
    return builder.build()
}
