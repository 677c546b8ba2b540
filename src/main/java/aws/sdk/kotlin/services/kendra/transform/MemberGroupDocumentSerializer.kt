/*
 * Writes a MemberGroup as a JSON object through a serializer supplied by the caller, so the object
 * can be nested inside a larger document that the caller is building.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.MemberGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMemberGroupDocument(serializer: Serializer, input: MemberGroup) {
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(GROUPID_DESCRIPTOR)
    }

    // Members appear in the order written here, GroupId before DataSourceId, and any null member
    // is left out entirely.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.groupId?.let { field(GROUPID_DESCRIPTOR, it) }
        input.dataSourceId?.let { field(DATASOURCEID_DESCRIPTOR, it) }
    }
}
