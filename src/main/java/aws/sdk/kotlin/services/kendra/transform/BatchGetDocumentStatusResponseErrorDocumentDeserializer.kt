/*
 * Reads one error entry of a batch document-status reply. "DocumentId" and "ErrorMessage" map to
 * strings, "ErrorCode" goes through ErrorCode.fromValue, and other keys are skipped.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusResponseError
import aws.sdk.kotlin.services.kendra.model.ErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchGetDocumentStatusResponseErrorDocument(deserializer: Deserializer): BatchGetDocumentStatusResponseError {
    val builder = BatchGetDocumentStatusResponseError.Builder()
    val DOCUMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentId"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTID_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
    }
    // Each loop turn asks for the next known key. A repeated key overwrites the earlier value, and
    // missing keys leave their properties null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOCUMENTID_DESCRIPTOR.index -> builder.documentId = deserializeString()
                // For {"ErrorCode":"c","Extra":[1,2]}, errorCode becomes ErrorCode.fromValue("c")
                // and skipValue passes over the whole array.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = ErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only once the object has been read to its end, when findNextFieldIndex
    // gave null.
    return builder.build()
}
