/*
 * Writes an AuthenticationConfiguration as a JSON object whose "BasicAuthentication" key holds a
 * list. serializeBasicAuthenticationConfigurationDocument writes each element as a nested object.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.AuthenticationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthenticationConfigurationDocument(serializer: Serializer, input: AuthenticationConfiguration) {
    val BASICAUTHENTICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BasicAuthentication"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BASICAUTHENTICATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the key, but an empty list is still written as [].
        if (input.basicAuthentication != null) {
            listField(BASICAUTHENTICATION_DESCRIPTOR) {
                for (el0 in input.basicAuthentication) {
                    // asSdkSerializable pairs the element with its serializer function so the list
                    // writer can emit it as a nested object; two elements give two objects in list
                    // order.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeBasicAuthenticationConfigurationDocument))
                }
            }
        }
    }
}
