/*
 * Reads a JSON object describing one data source sync job run into a DataSourceSyncJob. It uses
 * the same pattern of registering field descriptors and then looping over the fields found in the
 * input. Start and end times are parsed from epoch-second strings, and status and error code map
 * to enum values. The nested Metrics object is handed to its own deserializer. Unknown fields are
 * skipped, and the builder is built when the object ends.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceSyncJob
import aws.sdk.kotlin.services.kendra.model.DataSourceSyncJobStatus
import aws.sdk.kotlin.services.kendra.model.ErrorCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeDataSourceSyncJobDocument(deserializer: Deserializer): DataSourceSyncJob {
    val builder = DataSourceSyncJob.Builder()
    // DataSourceErrorCode is kept as a plain string, unlike ErrorCode, which is mapped to an enum
    // when read.
    val DATASOURCEERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceErrorCode"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
    // Struct kind means this field holds a nested JSON object rather than a scalar.
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Metrics"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEERRORCODE_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATASOURCEERRORCODE_DESCRIPTOR.index -> builder.dataSourceErrorCode = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = ErrorCode.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()
                // The same deserializer is passed on, so the nested reader consumes the whole
                // Metrics value at the current position before the loop asks for the next field.
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializeDataSourceSyncJobMetricsDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = DataSourceSyncJobStatus.fromValue(deserializeString())
                // Null ends the object and the loop; unregistered names reach the skip branch, so
                // extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
