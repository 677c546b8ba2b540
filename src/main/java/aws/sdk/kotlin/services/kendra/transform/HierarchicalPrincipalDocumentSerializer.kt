/*
 * Writes a HierarchicalPrincipal as a JSON object whose PrincipalList array holds one nested
 * object per principal. Each principal is written by serializePrincipalDocument, in list order.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.HierarchicalPrincipal
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeHierarchicalPrincipalDocument(serializer: Serializer, input: HierarchicalPrincipal) {
    val PRINCIPALLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PrincipalList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRINCIPALLIST_DESCRIPTOR)
    }
    // Null members are left out of the object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list is left out; an empty one is written as [].
        if (input.principalList != null) {
            listField(PRINCIPALLIST_DESCRIPTOR) {
                for (el0 in input.principalList) {
                    // The extension form el0.asSdkSerializable wraps each principal with its
                    // serializer, so the array writer emits it as a nested object. A list of two
                    // principals gives an array of two objects.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializePrincipalDocument))
                }
            }
        }
    }
}
