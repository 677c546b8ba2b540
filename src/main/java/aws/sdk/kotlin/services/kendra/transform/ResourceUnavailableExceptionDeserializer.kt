/*
 * Converts an HTTP error response into a ResourceUnavailableException. The full body is read; if
 * bytes came back, a JSON reader scans the top-level object, assigns any "message" or "Message"
 * string to the builder and skips everything else. The builder is then built, so an empty body
 * still yields the exception, just without a message.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.ResourceUnavailableException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Builds the typed exception from the error body; the caller has already matched the error code.
internal class ResourceUnavailableExceptionDeserializer : HttpDeserialize<ResourceUnavailableException> {
    /**
     * The execution context is passed in but unused here; the result depends only on the response
     * body.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceUnavailableException {
        val builder = ResourceUnavailableException.Builder()
        val payload = response.body.readAll()
        // Parsing runs only for a non-null, non-empty payload, which keeps a bodiless error from
        // being fed to the JSON reader.
        if (payload != null && payload.isNotEmpty()) {
            deserializeResourceUnavailableExceptionBody(builder, payload)
        }
        return builder.build()
    }
}

private fun deserializeResourceUnavailableExceptionBody(builder: ResourceUnavailableException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The service writes "message"; "Message" is accepted as well.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val MESSAGE_UPPER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(MESSAGE_UPPER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Both key spellings assign the same field, so when both appear the one read last
                // overwrites the other, as in {"message":"a","Message":"b"} giving "b".
                MESSAGE_UPPER_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
