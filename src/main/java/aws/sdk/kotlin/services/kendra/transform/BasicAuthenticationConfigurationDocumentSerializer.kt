/*
 * Writes one BasicAuthenticationConfiguration as a JSON object with the keys "Host", "Port" and
 * "Credentials", leaving out any whose value is null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.BasicAuthenticationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBasicAuthenticationConfigurationDocument(serializer: Serializer, input: BasicAuthenticationConfiguration) {
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Credentials"))
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Host"))
    // Port is declared Integer, so it is written as a JSON number rather than a string.
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREDENTIALS_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys come out in the order of these calls (host, port, credentials), not the order the
        // descriptors were registered. For host "h" with a null port, no "Port" key appears.
        input.host?.let { field(HOST_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.credentials?.let { field(CREDENTIALS_DESCRIPTOR, it) }
    }
}
