/*
 * Writes a Facet as a JSON object whose only possible member is DocumentAttributeKey. It uses a
 * single field descriptor inside an object descriptor and writes through serializeStruct, which
 * wraps the member in the object.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.Facet
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFacetDocument(serializer: Serializer, input: Facet) {
    val DOCUMENTATTRIBUTEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DocumentAttributeKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOCUMENTATTRIBUTEKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written only when it is non-null, so a Facet without one becomes an empty
        // object {}.
        input.documentAttributeKey?.let { field(DOCUMENTATTRIBUTEKEY_DESCRIPTOR, it) }
    }
}
