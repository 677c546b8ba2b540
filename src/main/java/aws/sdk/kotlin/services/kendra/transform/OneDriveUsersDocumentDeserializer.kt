/*
 * Reads a JSON object into a OneDriveUsers value, filling only the OneDriveUserList member through
 * the builder and returning the built result. A struct loop asks for the next known field index
 * and reads the string array when the index matches. Any other key is skipped, and the loop stops
 * when no fields remain.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.OneDriveUsers
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOneDriveUsersDocument(deserializer: Deserializer): OneDriveUsers {
    val builder = OneDriveUsers.Builder()
    val ONEDRIVEUSERLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OneDriveUserList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONEDRIVEUSERLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the end of the object, which ends the loop.
            // Unknown keys fall to the else branch and are skipped rather than failing the read.
            when (findNextFieldIndex()) {
                ONEDRIVEUSERLIST_DESCRIPTOR.index -> builder.oneDriveUserList =
                    deserializer.deserializeList(ONEDRIVEUSERLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // Null array entries are consumed but not added, so
                            // {"OneDriveUserList":["a",null,"b"]} gives the two-item list
                            // ["a","b"].
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else deserializeNull()
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
