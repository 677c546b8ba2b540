/*
 * Writes a ConnectionConfiguration to a serializer as a JSON object with the same five keys the
 * deserializer reads. It declares all descriptors up front and then emits only the properties that
 * are not null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConnectionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConnectionConfigurationDocument(serializer: Serializer, input: ConnectionConfiguration) {
    val DATABASEHOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseHost"))
    val DATABASENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DatabaseName"))
    val DATABASEPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DatabasePort"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val TABLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TableName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATABASEHOST_DESCRIPTOR)
        field(DATABASENAME_DESCRIPTOR)
        field(DATABASEPORT_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
        field(TABLENAME_DESCRIPTOR)
    }
    // Fields are written in the order of these calls, which differs from the descriptor order
    // above; a null property produces no key at all.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.databaseHost?.let { field(DATABASEHOST_DESCRIPTOR, it) }
        // databasePort goes out under the integer descriptor, so 5432 is written as a number
        // rather than a string.
        input.databasePort?.let { field(DATABASEPORT_DESCRIPTOR, it) }
        input.databaseName?.let { field(DATABASENAME_DESCRIPTOR, it) }
        input.tableName?.let { field(TABLENAME_DESCRIPTOR, it) }
        input.secretArn?.let { field(SECRETARN_DESCRIPTOR, it) }
    }
}
