/*
 * Turns a GetSnapshots HTTP response into either a GetSnapshotsResponse or a thrown exception. On
 * a non-success status, the body is read once and parsed for an error code. That code maps to a
 * typed exception for five known codes, or to a generic KendraException otherwise. On success, the
 * body is parsed as a JSON object whose NextToken, SnapShotTimeFilter, SnapshotsData and
 * SnapshotsDataHeader keys fill the response builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.GetSnapshotsResponse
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

internal class GetSnapshotsOperationDeserializer : HttpDeserialize<GetSnapshotsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetSnapshotsResponse {
        // throwGetSnapshotsError returns Nothing, so on a failed status control never reaches the
        // body parsing below.
        if (!response.status.isSuccess()) throwGetSnapshotsError(context, response)

        val builder = GetSnapshotsResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeGetSnapshotsOperationBody(builder, payload)
        }
        return builder.build()
    }
}

/**
 * Always ends by throwing. The body it reads is attached to a response again through withPayload,
 * so the per-code deserializers and the error metadata can read those bytes a second time.
 */
internal suspend fun throwGetSnapshotsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed for a code and message, a KendraException wrapping the
    // parse failure is thrown. Its error metadata is set from the response, with no parsed
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }
    // The error code picks the exception type. For example, a code of ThrottlingException is built
    // by ThrottlingExceptionDeserializer from the same wrapped response, while an unlisted code
    // yields a KendraException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> KendraException(errorDetails.message)
    }
    // Whichever exception was chosen gets metadata from both the wrapped response and the parsed
    // error details before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Parses the success body. Keys may come in any order, and each recognised key replaces the
 * builder property it maps to.
 */
internal fun deserializeGetSnapshotsOperationBody(builder: GetSnapshotsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SNAPSHOTTIMEFILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnapShotTimeFilter"))
    val SNAPSHOTSDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SnapshotsData"))
    // An inner row of SnapshotsData; it has no key of its own.
    val SNAPSHOTSDATA_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("member"))
    val SNAPSHOTSDATAHEADER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SnapshotsDataHeader"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SNAPSHOTTIMEFILTER_DESCRIPTOR)
        field(SNAPSHOTSDATA_DESCRIPTOR)
        field(SNAPSHOTSDATAHEADER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // SnapShotTimeFilter is a nested object read by deserializeTimeRangeDocument on
                // the same deserializer. That reader consumes the object fully before the loop
                // asks for the next key.
                SNAPSHOTTIMEFILTER_DESCRIPTOR.index -> builder.snapShotTimeFilter = deserializeTimeRangeDocument(deserializer)
                // SnapshotsData is a list of rows, each a list of strings. A null row and a null
                // cell are both dropped, so [["a", null], null] becomes [["a"]].
                SNAPSHOTSDATA_DESCRIPTOR.index -> builder.snapshotsData =
                    deserializer.deserializeList(SNAPSHOTSDATA_DESCRIPTOR) {
                        val col0 = mutableListOf<List<String>>()
                        while (hasNextElement()) {
                            // nextHasValue tells a JSON null apart from a value. The null must
                            // still be consumed by deserializeNull so the reader moves past it.
                            val el0 = if (nextHasValue()) {
                                deserializer.deserializeList(SNAPSHOTSDATA_C0_DESCRIPTOR) {
                                    val col1 = mutableListOf<String>()
                                    while (hasNextElement()) {
                                        val el1 = if (nextHasValue()) {
                                            deserializeString()
                                        } else {
                                            deserializeNull()
                                            null
                                        }
                                        if (el1 != null) col1.add(el1)
                                    }
                                    col1
                                }
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                        col0
                    }
                // SnapshotsDataHeader is a flat list of strings, with nulls dropped the same way.
                SNAPSHOTSDATAHEADER_DESCRIPTOR.index -> builder.snapshotsDataHeader =
                    deserializer.deserializeList(SNAPSHOTSDATAHEADER_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
