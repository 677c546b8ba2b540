package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BatchGetDocumentStatusRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBatchGetDocumentStatusOperationBody(context: ExecutionContext, input: BatchGetDocumentStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    val DOCUMENTINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentInfoList"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTINFOLIST_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }
    // Null members are left out of the body.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out; an empty one is written as [].
        if (input.documentInfoList != null) {
            listField(DOCUMENTINFOLIST_DESCRIPTOR) {
                for (el0 in input.documentInfoList) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeDocumentInfoDocument))
                }
            }
        }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
