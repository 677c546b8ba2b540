/*
 * Turns an UpdateQuerySuggestionsConfigRequest into an HTTP POST to the root path with a JSON
 * body. The serializer class builds the request and hands body encoding to the top-level function.
 * That function declares one field descriptor per request member, groups them into an object
 * descriptor and writes each member that is not null.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.services.kendra.model.UpdateQuerySuggestionsConfigRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateQuerySuggestionsConfigOperationSerializer : HttpSerialize<UpdateQuerySuggestionsConfigRequest> {

    /**
     * Sets the method and path first, then the body and Content-Type header, so the returned
     * builder holds a complete request.
     */
    override suspend fun serialize(context: ExecutionContext, input: UpdateQuerySuggestionsConfigRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            
            // The body bytes come from the top-level function below, which needs only the request
            // members.
            val payload = serializeUpdateQuerySuggestionsConfigOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and adds the JSON 1.1
                // media type only when none is set.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

internal fun serializeUpdateQuerySuggestionsConfigOperationBody(context: ExecutionContext, input: UpdateQuerySuggestionsConfigRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a serial kind with the exact JSON key, so the key spelling here
    // decides the wire name.
    val INCLUDEQUERIESWITHOUTUSERINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeQueriesWithoutUserInformation"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    val MINIMUMNUMBEROFQUERYINGUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimumNumberOfQueryingUsers"))
    val MINIMUMQUERYCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimumQueryCount"))
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Mode"))
    val QUERYLOGLOOKBACKWINDOWINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("QueryLogLookBackWindowInDays"))
    // The object descriptor lists all six fields, and serializeStruct uses it to open and close
    // the JSON object around the writes below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDEQUERIESWITHOUTUSERINFORMATION_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
        field(MINIMUMNUMBEROFQUERYINGUSERS_DESCRIPTOR)
        field(MINIMUMQUERYCOUNT_DESCRIPTOR)
        field(MODE_DESCRIPTOR)
        field(QUERYLOGLOOKBACKWINDOWINDAYS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as JSON null, so a request with only
        // indexId set produces an object with just the IndexId key.
        input.includeQueriesWithoutUserInformation?.let { field(INCLUDEQUERIESWITHOUTUSERINFORMATION_DESCRIPTOR, it) }
        input.indexId?.let { field(INDEXID_DESCRIPTOR, it) }
        input.minimumNumberOfQueryingUsers?.let { field(MINIMUMNUMBEROFQUERYINGUSERS_DESCRIPTOR, it) }
        input.minimumQueryCount?.let { field(MINIMUMQUERYCOUNT_DESCRIPTOR, it) }
        // The mode is written as the string in its value property, not as the Kotlin object.
        input.mode?.let { field(MODE_DESCRIPTOR, it.value) }
        input.queryLogLookBackWindowInDays?.let { field(QUERYLOGLOOKBACKWINDOWINDAYS_DESCRIPTOR, it) }
    }
    // The finished JSON text is returned as bytes.
    return serializer.toByteArray()
}
