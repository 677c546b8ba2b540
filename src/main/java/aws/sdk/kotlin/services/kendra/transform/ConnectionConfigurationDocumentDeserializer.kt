/*
 * Reads a ConnectionConfiguration from a deserializer by first describing its five JSON keys. It
 * then walks the object's fields one at a time and stores each recognised value on a builder. The
 * loop ends when the deserializer reports no further field, and the builder then becomes the
 * result.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ConnectionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConnectionConfigurationDocument(deserializer: Deserializer): ConnectionConfiguration {
    val builder = ConnectionConfiguration.Builder()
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
    // Each when branch compares against a descriptor's index, so every descriptor the loop tests
    // is also registered in OBJ_DESCRIPTOR.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATABASEHOST_DESCRIPTOR.index -> builder.databaseHost = deserializeString()
                DATABASENAME_DESCRIPTOR.index -> builder.databaseName = deserializeString()
                // DatabasePort is declared as an integer, so a value such as 5432 is read with
                // deserializeInt rather than as text.
                DATABASEPORT_DESCRIPTOR.index -> builder.databasePort = deserializeInt()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                TABLENAME_DESCRIPTOR.index -> builder.tableName = deserializeString()
                // A null index marks the end of the object; any other unmatched index falls to
                // skipValue, so unknown keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the input leave the matching builder property unset.
    return builder.build()
}
