/*
 * Reads one JSON object into a DocumentAttributeValueCountPair, made of an integer count and a
 * nested attribute value. The nested value is decoded by deserializeDocumentAttributeValueDocument
 * from the same deserializer. Keys that match no descriptor are skipped, and the loop ends when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueCountPair
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDocumentAttributeValueCountPairDocument(deserializer: Deserializer): DocumentAttributeValueCountPair {
    val builder = DocumentAttributeValueCountPair.Builder()
    val COUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Count"))
    val DOCUMENTATTRIBUTEVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("DocumentAttributeValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COUNT_DESCRIPTOR)
        field(DOCUMENTATTRIBUTEVALUE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                COUNT_DESCRIPTOR.index -> builder.count = deserializeInt()
                // The outer deserializer is passed rather than the struct scope, so the nested
                // read draws from the same input.
                DOCUMENTATTRIBUTEVALUE_DESCRIPTOR.index -> builder.documentAttributeValue = deserializeDocumentAttributeValueDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The pair is built from whatever members were seen; missing ones stay unset.
    return builder.build()
}
