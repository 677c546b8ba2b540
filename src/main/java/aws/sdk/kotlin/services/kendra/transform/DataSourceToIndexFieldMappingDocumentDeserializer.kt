/*
 * Reads a JSON object into a DataSourceToIndexFieldMapping, matching three string fields by
 * descriptor index and storing each in the builder. It uses the same JSON names that the matching
 * serializer writes, so a serialized mapping reads back field for field.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceToIndexFieldMappingDocument(deserializer: Deserializer): DataSourceToIndexFieldMapping {
    val builder = DataSourceToIndexFieldMapping.Builder()
    val dataSourceFieldNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceFieldName"))
    val dateFieldFormatDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DateFieldFormat"))
    val indexFieldNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexFieldName"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataSourceFieldNameDescriptor)
        field(dateFieldFormatDescriptor)
        field(indexFieldNameDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // For example, {"IndexFieldName":"title","Extra":true} sets only indexFieldName and
            // skips Extra. The other two builder properties stay unassigned.
            when(findNextFieldIndex()) {
                dataSourceFieldNameDescriptor.index -> builder.dataSourceFieldName = deserializeString()
                dateFieldFormatDescriptor.index -> builder.dateFieldFormat = deserializeString()
                indexFieldNameDescriptor.index -> builder.indexFieldName = deserializeString()
                // A null index marks the end of the object. Any index that matches no descriptor
                // falls to skipValue, so new or unknown keys do not stop the read.
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
