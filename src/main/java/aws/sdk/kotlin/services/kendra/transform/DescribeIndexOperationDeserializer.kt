/*
 * Turns the HTTP response of the Kendra DescribeIndex call into a DescribeIndexResponse or a
 * thrown exception. DescribeIndexOperationDeserializer.deserialize checks the status first. Any
 * non-success status goes to throwDescribeIndexError, which never returns. A success body is read
 * in full and handed to deserializeDescribeIndexOperationBody to fill a builder. That parser walks
 * the top-level JSON object once, matching each key against a field descriptor. It passes nested
 * structures to per-type document readers that consume from the same JsonDeserializer. Members
 * absent from the JSON stay unset on the builder.
 */
package aws.sdk.kotlin.services.kendra.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.kendra.model.DescribeIndexResponse
import aws.sdk.kotlin.services.kendra.model.DocumentMetadataConfiguration
import aws.sdk.kotlin.services.kendra.model.IndexEdition
import aws.sdk.kotlin.services.kendra.model.IndexStatus
import aws.sdk.kotlin.services.kendra.model.KendraException
import aws.sdk.kotlin.services.kendra.model.UserContextPolicy
import aws.sdk.kotlin.services.kendra.model.UserTokenConfiguration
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
import aws.smithy.kotlin.runtime.time.Instant

class DescribeIndexOperationDeserializer : HttpDeserialize<DescribeIndexResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeIndexResponse {
        // throwDescribeIndexError returns Nothing, so for an error status control never reaches
        // the builder code below.
        if (!response.status.isSuccess()) {
            throwDescribeIndexError(context, response)
        }

        val builder = DescribeIndexResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is built with every member unset instead of failing.
        if (payload != null) {
            deserializeDescribeIndexOperationBody(builder, payload)
        }
        return builder.build()
    }
}

internal suspend fun throwDescribeIndexError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body stream is read once here; withPayload gives a response carrying those bytes so each
    // typed exception deserializer can read them again.
    val body = response.body.readAll()
    val payloadResponse = response.withPayload(body)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, body)
    } catch (ex: Exception) {
        val e = KendraException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(payloadResponse, null)
        throw e
    }
    // The code from the error envelope picks a typed exception; codes not listed fall back to a
    // KendraException built from the envelope's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, payloadResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, payloadResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, payloadResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, payloadResponse)
        else -> KendraException(errorDetails.message)
    }
    // Whichever exception was chosen gets the wrapped response and the parsed details through
    // setAseErrorMetadata before it is thrown.
    ex.setAseErrorMetadata(payloadResponse, errorDetails)
    throw ex
}

internal fun deserializeDescribeIndexOperationBody(builder: DescribeIndexResponse.Builder, payload: ByteArray) {

    // Descriptors are rebuilt on every call; each pairs a JSON key with its expected kind, and the
    // Struct and List kinds are read by the helpers called below.
    val CAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CapacityUnits"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val DOCUMENTMETADATACONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DocumentMetadataConfigurations"))
    val EDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Edition"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INDEXSTATISTICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IndexStatistics"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServerSideEncryptionConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val USERCONTEXTPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserContextPolicy"))
    val USERGROUPRESOLUTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UserGroupResolutionConfiguration"))
    val USERTOKENCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("UserTokenConfigurations"))
    // The object descriptor ties each key to its field descriptor, and findNextFieldIndex reports
    // the matching descriptor's index, which the when branches compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYUNITS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOCUMENTMETADATACONFIGURATIONS_DESCRIPTOR)
        field(EDITION_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INDEXSTATISTICS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(USERCONTEXTPOLICY_DESCRIPTOR)
        field(USERGROUPRESOLUTIONCONFIGURATION_DESCRIPTOR)
        field(USERTOKENCONFIGURATIONS_DESCRIPTOR)
    }

    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // One pass per key, in whatever order the keys arrive; the loop ends only when
        // findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAPACITYUNITS_DESCRIPTOR.index -> builder.capacityUnits = deserializeCapacityUnitsConfigurationDocument(deserializer)
                // The timestamp is read as text and parsed as seconds since the Unix epoch, so a
                // value of 1700000000 becomes the instant that many seconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DOCUMENTMETADATACONFIGURATIONS_DESCRIPTOR.index -> {
                    // Null entries are consumed with deserializeNull and dropped, so [a, null, b]
                    // yields two configurations; an empty array still sets an empty list, while a
                    // missing key leaves the member null.
                    val col = mutableListOf<DocumentMetadataConfiguration>()
                    deserializer.deserializeList(DOCUMENTMETADATACONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeDocumentMetadataConfigurationDocument(deserializer)
                            } else { deserializeNull(); null }
                            if (el0 != null) { col.add(el0) }
                        }
                    }
                    builder.documentMetadataConfigurations = col

                }
                // Enum members are parsed from their string form through fromValue.
                EDITION_DESCRIPTOR.index -> builder.edition = IndexEdition.fromValue(deserializeString())
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INDEXSTATISTICS_DESCRIPTOR.index -> builder.indexStatistics = deserializeIndexStatisticsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                SERVERSIDEENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.serverSideEncryptionConfiguration = deserializeServerSideEncryptionConfigurationDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = IndexStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = Instant.fromEpochSeconds(deserializeString())
                USERCONTEXTPOLICY_DESCRIPTOR.index -> builder.userContextPolicy = UserContextPolicy.fromValue(deserializeString())
                USERGROUPRESOLUTIONCONFIGURATION_DESCRIPTOR.index -> builder.userGroupResolutionConfiguration = deserializeUserGroupResolutionConfigurationDocument(deserializer)
                // Same list rule as above: null entries are skipped, and [] still yields an empty
                // list.
                USERTOKENCONFIGURATIONS_DESCRIPTOR.index -> {
                    val col = mutableListOf<UserTokenConfiguration>()
                    deserializer.deserializeList(USERTOKENCONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeUserTokenConfigurationDocument(deserializer)
                            } else { deserializeNull(); null }
                            if (el0 != null) { col.add(el0) }
                        }
                    }
                    builder.userTokenConfigurations = col

                }
                // null marks the end of the object; any other unmatched index belongs to a key
                // with no descriptor here, and skipValue discards its whole value, nested content
                // included, so parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
