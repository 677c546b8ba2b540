/*
 * Reads one failed-document entry of a batch put reply, with the same keys and handling as the
 * batch delete entry: strings for "Id" and "ErrorMessage", and ErrorCode.fromValue for
 * "ErrorCode".
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchPutDocumentResponseFailedDocument
import aws.sdk.kotlin.services.kendra.model.ErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBatchPutDocumentResponseFailedDocumentDocument(deserializer: Deserializer): BatchPutDocumentResponseFailedDocument {
    val builder = BatchPutDocumentResponseFailedDocument.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
    }
    // The order of keys in the JSON does not matter. Each match sets one property, unknown keys
    // are skipped, and absent keys stay null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, {"ErrorCode":"e","Id":"p"} sets errorCode from fromValue("e") and
                // id to "p", leaving errorMessage null.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = ErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Returns once the end of the object is reached.
    return builder.build()
}
