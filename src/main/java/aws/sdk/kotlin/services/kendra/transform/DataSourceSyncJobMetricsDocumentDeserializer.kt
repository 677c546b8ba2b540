/*
 * Reads a JSON object into a DataSourceSyncJobMetrics through its builder. Five string field
 * descriptors are registered in one object descriptor. The struct loop then compares each field
 * index the deserializer reports against those descriptors and stores the string in the matching
 * builder property. Unknown keys are skipped, and a key that is absent leaves its builder property
 * unassigned before build().
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceSyncJobMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceSyncJobMetricsDocument(deserializer: Deserializer): DataSourceSyncJobMetrics {
    val builder = DataSourceSyncJobMetrics.Builder()
    val documentsAddedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentsAdded"))
    val documentsDeletedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentsDeleted"))
    val documentsFailedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentsFailed"))
    val documentsModifiedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentsModified"))
    val documentsScannedDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentsScanned"))
    // The loop below matches fields only by descriptor index, so each descriptor must be
    // registered here to be recognised.
    val objDescriptor = SdkObjectDescriptor.build {
        field(documentsAddedDescriptor)
        field(documentsDeletedDescriptor)
        field(documentsFailedDescriptor)
        field(documentsModifiedDescriptor)
        field(documentsScannedDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Runs until findNextFieldIndex reports the end of the object. A key that appears twice is
        // assigned twice, so the later value wins.
        while (true) {
            when(findNextFieldIndex()) {
                // The counts are read as strings, as the descriptors declare. For example,
                // {"DocumentsAdded":"12","Other":1} sets documentsAdded to "12" and skips Other.
                documentsAddedDescriptor.index -> builder.documentsAdded = deserializeString()
                documentsDeletedDescriptor.index -> builder.documentsDeleted = deserializeString()
                documentsFailedDescriptor.index -> builder.documentsFailed = deserializeString()
                documentsModifiedDescriptor.index -> builder.documentsModified = deserializeString()
                documentsScannedDescriptor.index -> builder.documentsScanned = deserializeString()
                // This break leaves the while loop, not only the when, so deserializeStruct can
                // finish the object.
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
