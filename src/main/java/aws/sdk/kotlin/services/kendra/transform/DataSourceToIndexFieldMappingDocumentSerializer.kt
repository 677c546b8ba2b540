/*
 * Writes a DataSourceToIndexFieldMapping as a JSON object under the three names the deserializer
 * reads. It builds one object descriptor for the struct and emits a field only for each property
 * that is set.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDataSourceToIndexFieldMappingDocument(serializer: Serializer, input: DataSourceToIndexFieldMapping) {
    val dataSourceFieldNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceFieldName"))
    val dateFieldFormatDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DateFieldFormat"))
    val indexFieldNameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexFieldName"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(dataSourceFieldNameDescriptor)
        field(dateFieldFormatDescriptor)
        field(indexFieldNameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are left out rather than written as JSON null. For example, with only
        // indexFieldName = "title" set, the output is {"IndexFieldName":"title"}.
        input.dataSourceFieldName?.let { field(dataSourceFieldNameDescriptor, it) }
        input.dateFieldFormat?.let { field(dateFieldFormatDescriptor, it) }
        input.indexFieldName?.let { field(indexFieldNameDescriptor, it) }
    }
}
