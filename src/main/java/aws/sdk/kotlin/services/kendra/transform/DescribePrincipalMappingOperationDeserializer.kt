/*
 * Turns the HTTP response of the Kendra DescribePrincipalMapping call into a
 * DescribePrincipalMappingResponse or a thrown exception. The deserializer sends any non-success
 * status to throwDescribePrincipalMappingError. That function returns Nothing and throws on every
 * path, mapping the error code to a typed exception. Success bodies go to
 * deserializeDescribePrincipalMappingOperationBody. That parser reads four top-level keys and
 * parses the summary list element by element through deserializeGroupOrderingIdSummaryDocument on
 * the shared JsonDeserializer.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DescribePrincipalMappingResponse
import aws.sdk.kotlin.services.kendra.model.GroupOrderingIdSummary
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DescribePrincipalMappingOperationDeserializer : HttpDeserialize<DescribePrincipalMappingResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribePrincipalMappingResponse {
        // Because the error helper returns Nothing, the builder below is only reached for success
        // statuses.
        if (!response.status.isSuccess()) {
            throwDescribePrincipalMappingError(context, response)
        }

        val builder = DescribePrincipalMappingResponse.Builder()
        val payload = response.body.readAll()
        // A null body leaves all four members unset in the built response.
        if (payload != null) {
            deserializeDescribePrincipalMappingOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribePrincipalMappingError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read once; wrappedResponse lets the typed deserializers read it again.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // Codes this operation does not name fall back to a plain KendraException.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Whichever exception was chosen is given the wrapped response and the parsed details before
    // it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribePrincipalMappingOperationBody(builder: DescribePrincipalMappingResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATASOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DataSourceId"))
    val GROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupId"))
    val GROUPORDERINGIDSUMMARIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("GroupOrderingIdSummaries"))
    val INDEXID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IndexId"))
    // Registering the descriptors ties each JSON key to the index that findNextFieldIndex returns
    // for it, and the when below matches on those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATASOURCEID_DESCRIPTOR)
        field(GROUPID_DESCRIPTOR)
        field(GROUPORDERINGIDSUMMARIES_DESCRIPTOR)
        field(INDEXID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // One pass per key, in any order the keys arrive, until the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATASOURCEID_DESCRIPTOR.index -> builder.dataSourceId = deserializeString()
                GROUPID_DESCRIPTOR.index -> builder.groupId = deserializeString()
                // The list is built inside deserializeList and assigned from its result, so []
                // sets an empty list while a missing key leaves the member null.
                GROUPORDERINGIDSUMMARIES_DESCRIPTOR.index -> builder.groupOrderingIdSummaries =
                    deserializer.deserializeList(GROUPORDERINGIDSUMMARIES_DESCRIPTOR) {
                        val col0 = mutableListOf<GroupOrderingIdSummary>()
                        while (hasNextElement()) {
                            // Null elements are read and dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeGroupOrderingIdSummaryDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            // For [s1, null, s2] the list ends up holding two summaries.
                            if (el0 != null) col0.add(el0)
                        }
                        col0
                    }
                INDEXID_DESCRIPTOR.index -> builder.indexId = deserializeString()
                // null ends the object; keys with no descriptor reach skipValue, which discards
                // their whole value so parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
