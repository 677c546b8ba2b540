package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.StartDataSourceSyncJobRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartDataSourceSyncJobOperationBody(context: ExecutionContext, input: StartDataSourceSyncJobRequest): ByteArray {
    val serializer = JsonSerializer()

    // The JSON member names are the wire names "Id" and "IndexId", not the Kotlin property names.
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out, not written as JSON null. With both unset, the body is an
        // empty object.
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
