/*
 * Reads one JSON object into a ConfluenceAttachmentToIndexFieldMapping, using the same three key
 * names that the serializer in this package writes. The deserializer reports each key as the index
 * of its descriptor, and the loop stores the matching value in a builder. The object is built only
 * after the keys run out.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConfluenceAttachmentFieldName
import aws.sdk.kotlin.services.kendra.model.ConfluenceAttachmentToIndexFieldMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConfluenceAttachmentToIndexFieldMappingDocument(deserializer: Deserializer): ConfluenceAttachmentToIndexFieldMapping {
    val builder = ConfluenceAttachmentToIndexFieldMapping.Builder()
    val DATASOURCEFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceFieldName"))
    val DATEFIELDFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DateFieldFormat"))
    val INDEXFIELDNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexFieldName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEFIELDNAME_DESCRIPTOR)
        field(DATEFIELDFORMAT_DESCRIPTOR)
        field(INDEXFIELDNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // fromValue turns the raw string into the enum, reversing the .value that the
                // serializer writes.
                DATASOURCEFIELDNAME_DESCRIPTOR.index -> builder.dataSourceFieldName = ConfluenceAttachmentFieldName.fromValue(deserializeString())
                DATEFIELDFORMAT_DESCRIPTOR.index -> builder.dateFieldFormat = deserializeString()
                INDEXFIELDNAME_DESCRIPTOR.index -> builder.indexFieldName = deserializeString()
                // A null index ends the object. Any other undescribed key has its value consumed
                // by skipValue, so the reader lands on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder property unset.
    return builder.build()
}
