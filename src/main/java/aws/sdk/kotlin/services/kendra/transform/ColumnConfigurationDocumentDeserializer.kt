/*
 * Reads a JSON object into a ColumnConfiguration by matching each member name to a descriptor and
 * setting the matching builder property. The descriptors are registered in an object descriptor so
 * that findNextFieldIndex can turn names into indexes. The loop runs until no member remains, and
 * then the builder is built. List members are read element by element, and each field-mapping
 * entry is read by the DataSourceToIndexFieldMapping deserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ColumnConfiguration
import aws.sdk.kotlin.services.kendra.model.DataSourceToIndexFieldMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeColumnConfigurationDocument(deserializer: Deserializer): ColumnConfiguration {
    val builder = ColumnConfiguration.Builder()
    val CHANGEDETECTINGCOLUMNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ChangeDetectingColumns"))
    val DOCUMENTDATACOLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentDataColumnName"))
    val DOCUMENTIDCOLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentIdColumnName"))
    val DOCUMENTTITLECOLUMNNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentTitleColumnName"))
    val FIELDMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FieldMappings"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CHANGEDETECTINGCOLUMNS_DESCRIPTOR)
        field(DOCUMENTDATACOLUMNNAME_DESCRIPTOR)
        field(DOCUMENTIDCOLUMNNAME_DESCRIPTOR)
        field(DOCUMENTTITLECOLUMNNAME_DESCRIPTOR)
        field(FIELDMAPPINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // A null list entry is consumed with deserializeNull and dropped, so ["a", null,
                // "b"] becomes the two-element list ["a", "b"].
                CHANGEDETECTINGCOLUMNS_DESCRIPTOR.index -> builder.changeDetectingColumns =
                    deserializer.deserializeList(CHANGEDETECTINGCOLUMNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                // Each case is a plain assignment, so if a name appears twice, the later value
                // replaces the earlier one.
                DOCUMENTDATACOLUMNNAME_DESCRIPTOR.index -> builder.documentDataColumnName = deserializeString()
                DOCUMENTIDCOLUMNNAME_DESCRIPTOR.index -> builder.documentIdColumnName = deserializeString()
                DOCUMENTTITLECOLUMNNAME_DESCRIPTOR.index -> builder.documentTitleColumnName = deserializeString()
                FIELDMAPPINGS_DESCRIPTOR.index -> builder.fieldMappings =
                    deserializer.deserializeList(FIELDMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<DataSourceToIndexFieldMapping>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                // The nested deserializer reads this element's whole object from
                                // the shared deserializer, which leaves the list ready for its
                                // next element.
                                val el0 = deserializeDataSourceToIndexFieldMappingDocument(deserializer)
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                // A null index means the object has no more members, and this break is the only
                // way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The builder is built from whatever members were present, and any property that never
    // appeared stays as the builder left it.
    return builder.build()
}
