/*
 * Writes a ConfluenceSpaceToIndexFieldMapping to a serializer as a JSON object with the keys
 * DataSourceFieldName, DateFieldFormat and IndexFieldName. It builds the field descriptors afresh
 * on each call and emits only the properties that are set.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluenceSpaceToIndexFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfluenceSpaceToIndexFieldMappingDocument(serializer: Serializer, input: ConfluenceSpaceToIndexFieldMapping) {
    val DATASOURCEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceFieldName"))
    val DATEFIELDFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DateFieldFormat"))
    val INDEXFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexFieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEFIELDNAME_DESCRIPTOR)
        field(DATEFIELDFORMAT_DESCRIPTOR)
        field(INDEXFIELDNAME_DESCRIPTOR)
    }
    // Null properties are skipped, so an input with only indexFieldName set yields an object with
    // the single IndexFieldName key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dataSourceFieldName is not written directly; its value property is what goes out.
        input.dataSourceFieldName?.let { field(DATASOURCEFIELDNAME_DESCRIPTOR, it.value) }
        input.dateFieldFormat?.let { field(DATEFIELDFORMAT_DESCRIPTOR, it) }
        input.indexFieldName?.let { field(INDEXFIELDNAME_DESCRIPTOR, it) }
    }
}
