/*
 * Writes a ConfluenceAttachmentToIndexFieldMapping as a JSON struct with the keys
 * DataSourceFieldName, DateFieldFormat and IndexFieldName, the same names the deserializer reads.
 * The attachment configuration serializer calls it once for each mapping in its list.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluenceAttachmentToIndexFieldMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfluenceAttachmentToIndexFieldMappingDocument(serializer: Serializer, input: ConfluenceAttachmentToIndexFieldMapping) {
    val DATASOURCEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceFieldName"))
    val DATEFIELDFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DateFieldFormat"))
    val INDEXFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexFieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEFIELDNAME_DESCRIPTOR)
        field(DATEFIELDFORMAT_DESCRIPTOR)
        field(INDEXFIELDNAME_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so unset values are left out of the
    // object instead of appearing as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Copying the property into a local lets the null check smart-cast it.
        val dataSourceFieldName = input.dataSourceFieldName
        if (dataSourceFieldName != null) {
            // The enum is written as its string value, which the deserializer turns back into the
            // enum with fromValue.
            field(DATASOURCEFIELDNAME_DESCRIPTOR, dataSourceFieldName.value)
        }
        val dateFieldFormat = input.dateFieldFormat
        if (dateFieldFormat != null) {
            field(DATEFIELDFORMAT_DESCRIPTOR, dateFieldFormat)
        }
        val indexFieldName = input.indexFieldName
        if (indexFieldName != null) {
            field(INDEXFIELDNAME_DESCRIPTOR, indexFieldName)
        }
    }
}
