/*
 * Reads a JSON object into a DataSourceVpcConfiguration whose two fields are lists of strings. The
 * struct loop picks a field by descriptor index and then reads its array element by element into a
 * new list, which is set on the builder. Keys it does not know are skipped.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.DataSourceVpcConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataSourceVpcConfigurationDocument(deserializer: Deserializer): DataSourceVpcConfiguration {
    val builder = DataSourceVpcConfiguration.Builder()
    val securityGroupIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val subnetIdsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(securityGroupIdsDescriptor)
        field(subnetIdsDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when(findNextFieldIndex()) {
                // A fresh list is built for each occurrence of the key, so a repeated key replaces
                // the earlier list rather than adding to it.
                securityGroupIdsDescriptor.index -> builder.securityGroupIds = deserializer.deserializeList(securityGroupIdsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        // For example, ["sg-1", null, "sg-2"] yields a two-element list, sg-1 then
                        // sg-2.
                        col0.add(el0)
                    }
                    // The lambda's last expression is the finished list, which deserializeList
                    // returns for assignment to the builder.
                    col0
                }
                subnetIdsDescriptor.index -> builder.subnetIds = deserializer.deserializeList(subnetIdsDescriptor) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Subnet ids follow the same rule as security group ids: a null element is
                        // read and dropped, so an all-null array gives an empty list.
                        val el0 = if (nextHasValue()) deserializeString() else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // End of object. An absent list field leaves its builder property unassigned,
                // which is not the same as an empty array, which sets an empty list.
                null -> break
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
