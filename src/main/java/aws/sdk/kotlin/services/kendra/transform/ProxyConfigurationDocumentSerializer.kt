/*
 * Writes a ProxyConfiguration as a JSON object through the supplied Serializer. Its field
 * descriptors are rebuilt on every call, and only non-null properties are emitted.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ProxyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeProxyConfigurationDocument(serializer: Serializer, input: ProxyConfiguration) {
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Credentials"))
    val HOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Host"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CREDENTIALS_DESCRIPTOR)
        field(HOST_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }
    // Fields are written in the order host, port, credentials, not the order they were registered
    // in. A null property is left out entirely rather than written as a JSON null.
    serializer.serializeStruct(objDescriptor) {
        input.host?.let { field(HOST_DESCRIPTOR, it) }
        input.port?.let { field(PORT_DESCRIPTOR, it) }
        input.credentials?.let { field(CREDENTIALS_DESCRIPTOR, it) }
    }
}
