/*
 * Writes a SalesforceStandardObjectConfiguration into a structured serializer, such as JSON. It
 * first builds one descriptor per property, keyed by its JSON name, and registers all four in an
 * object descriptor. It then writes only the properties that are non-null. Each FieldMappings
 * element is handed to serializeDataSourceToIndexFieldMappingDocument, which writes it as a nested
 * object.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.SalesforceStandardObjectConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSalesforceStandardObjectConfigurationDocument(serializer: Serializer, input: SalesforceStandardObjectConfiguration) {
    val DOCUMENTDATAFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataFieldName"))
    val DOCUMENTTITLEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleFieldName"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTDATAFIELDNAME_DESCRIPTOR)
        field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Keys are written in the order of the statements below, not the order they were registered in
    // OBJ_DESCRIPTOR, so Name comes out first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This writes the `value` property of name, not the name object itself.
        input.name?.let { field(NAME_DESCRIPTOR, it.value) }
        input.documentDataFieldName?.let { field(DOCUMENTDATAFIELDNAME_DESCRIPTOR, it) }
        input.documentTitleFieldName?.let { field(DOCUMENTTITLEFIELDNAME_DESCRIPTOR, it) }
        // Only a null list leaves the key out. An empty list still writes "FieldMappings": [].
        input.fieldMappings?.let {
            listField(FIELDMAPPINGS_DESCRIPTOR) {
                for (el0 in it) {
                    // asSdkSerializable pairs each element with its serializer function, so every
                    // mapping becomes one nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeDataSourceToIndexFieldMappingDocument))
                }
            }
        }
    }
}
