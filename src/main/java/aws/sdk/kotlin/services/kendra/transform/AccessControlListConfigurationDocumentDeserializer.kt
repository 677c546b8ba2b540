/*
 * Reads one JSON object into an AccessControlListConfiguration, filling keyPath from "KeyPath" and
 * skipping every other key.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.AccessControlListConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessControlListConfigurationDocument(deserializer: Deserializer): AccessControlListConfiguration {
    val builder = AccessControlListConfiguration.Builder()
    // The descriptors are built on each call, so the function keeps no state between calls.
    val KEYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KeyPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYPATH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null. For {"KeyPath":"a","X":1}, keyPath
        // becomes "a" and X is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                KEYPATH_DESCRIPTOR.index -> builder.keyPath = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
