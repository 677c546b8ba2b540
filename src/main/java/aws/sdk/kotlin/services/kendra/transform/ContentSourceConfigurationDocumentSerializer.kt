/*
 * Writes a ContentSourceConfiguration as a JSON object with two string-list keys, "DataSourceIds"
 * and "FaqIds", each written only when its list is non-null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ContentSourceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContentSourceConfigurationDocument(serializer: Serializer, input: ContentSourceConfiguration) {
    val DATASOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DataSourceIds"))
    val FAQIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FaqIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEIDS_DESCRIPTOR)
        field(FAQIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves its key out; an empty list is written as [].
        if (input.dataSourceIds != null) {
            listField(DATASOURCEIDS_DESCRIPTOR) {
                for (el0 in input.dataSourceIds) {
                    // Elements go out as plain JSON strings, so ["a","b"] is written as
                    // "DataSourceIds":["a","b"].
                    serializeString(el0)
                }
            }
        }
        // This list is handled apart from the data source ids, so one key can be present while the
        // other is left out. With faqIds null and dataSourceIds ["a"], the output is
        // {"DataSourceIds":["a"]}.
        if (input.faqIds != null) {
            listField(FAQIDS_DESCRIPTOR) {
                for (el0 in input.faqIds) {
                    serializeString(el0)
                }
            }
        }
    }
}
