/*
 * Writes a DataSourceSyncJobMetricTarget as a JSON object with two optional string fields,
 * DataSourceId and DataSourceSyncJobId, whose descriptors are registered in an object descriptor
 * before writing.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceSyncJobMetricTarget
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeDataSourceSyncJobMetricTargetDocument(serializer: Serializer, input: DataSourceSyncJobMetricTarget) {
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val DATASOURCESYNCJOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceSyncJobId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(DATASOURCESYNCJOBID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null, so an input with both
        // properties unset produces an empty object.
        input.dataSourceId?.let { field(DATASOURCEID_DESCRIPTOR, it) }
        input.dataSourceSyncJobId?.let { field(DATASOURCESYNCJOBID_DESCRIPTOR, it) }
    }
}
