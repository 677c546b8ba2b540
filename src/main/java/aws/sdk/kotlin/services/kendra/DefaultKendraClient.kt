/*
 * Implements every KendraClient operation by passing it through one private roundTrip. Each
 * override supplies the operation name, a fresh serializer and deserializer for its request and
 * response types, and two config functions that set up the JSON protocol and user-agent
 * middleware. roundTrip builds an execution context, serializes the input into an HTTP request,
 * installs both middlewares, sends the request with the client's single SdkHttpClient, and
 * deserializes the reply with the same context. The only state shared across calls is that HTTP
 * client, which is fixed at construction from the config's endpoint.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.kendra.model.*
import aws.sdk.kotlin.services.kendra.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize

/**
 * The user-agent metadata every operation's UserAgentConfig sends.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata(serviceId = "kendra", version = "0.1.0")

/**
 * The config is a plain constructor parameter that is read here and not kept. Changing the Config
 * object after the client exists has no effect on this client.
 */
internal class DefaultKendraClient(config: KendraClient.Config) : KendraClient {
    // requireNotNull throws IllegalArgumentException with the message endpointUrl is required when
    // no endpoint was set. A client without an endpoint therefore fails at creation rather than on
    // its first call. Every operation then reuses this one SdkHttpClient.
    private val httpClient = SdkHttpClient(requireNotNull(config.endpointUrl) { "endpointUrl is required" })

    // indexes, documents, suggestions, feedback
    override suspend fun createIndex(input: CreateIndexRequest): CreateIndexResponse =
        roundTrip("CreateIndex", input, CreateIndexOperationSerializer(), CreateIndexOperationDeserializer(), CreateIndexProtocolConfig, CreateIndexUserAgentConfig)
    // Like every override here, this passes its PascalCase operation name, which becomes the
    // ExecutionContext name. It also passes serializer and deserializer instances created new for
    // each call, plus the operation's two config functions.
    override suspend fun describeIndex(input: DescribeIndexRequest): DescribeIndexResponse =
        roundTrip("DescribeIndex", input, DescribeIndexOperationSerializer(), DescribeIndexOperationDeserializer(), DescribeIndexProtocolConfig, DescribeIndexUserAgentConfig)
    // Only the names differ from the neighbouring overrides. A new operation needs its interface
    // method, a serializer, a deserializer and the two config functions wired in the same way.
    override suspend fun updateIndex(input: UpdateIndexRequest): UpdateIndexResponse =
        roundTrip("UpdateIndex", input, UpdateIndexOperationSerializer(), UpdateIndexOperationDeserializer(), UpdateIndexProtocolConfig, UpdateIndexUserAgentConfig)
    // However many documents the input lists, roundTrip serializes them into one request and calls
    // execute once.
    override suspend fun batchPutDocument(input: BatchPutDocumentRequest): BatchPutDocumentResponse =
        roundTrip("BatchPutDocument", input, BatchPutDocumentOperationSerializer(), BatchPutDocumentOperationDeserializer(), BatchPutDocumentProtocolConfig, BatchPutDocumentUserAgentConfig)
    // The response type carries a failedDocuments list whose entries hold an id, an errorCode and
    // an errorMessage.
    override suspend fun batchDeleteDocument(input: BatchDeleteDocumentRequest): BatchDeleteDocumentResponse =
        roundTrip("BatchDeleteDocument", input, BatchDeleteDocumentOperationSerializer(), BatchDeleteDocumentOperationDeserializer(), BatchDeleteDocumentProtocolConfig, BatchDeleteDocumentUserAgentConfig)
    override suspend fun batchGetDocumentStatus(input: BatchGetDocumentStatusRequest): BatchGetDocumentStatusResponse =
        roundTrip("BatchGetDocumentStatus", input, BatchGetDocumentStatusOperationSerializer(), BatchGetDocumentStatusOperationDeserializer(), BatchGetDocumentStatusProtocolConfig, BatchGetDocumentStatusUserAgentConfig)
    // The protocol slot here takes GetQuerySuggestionsServiceConfig. roundTrip accepts any
    // function of AwsJsonProtocol.Config, so the name alone does not change how it is applied.
    override suspend fun getQuerySuggestions(input: GetQuerySuggestionsRequest): GetQuerySuggestionsResponse =
        roundTrip("GetQuerySuggestions", input, GetQuerySuggestionsOperationSerializer(), GetQuerySuggestionsOperationDeserializer(), GetQuerySuggestionsServiceConfig, GetQuerySuggestionsUserAgentConfig)
    // DescribeQuerySuggestionsConfigServiceConfig fills the protocol slot and goes through the
    // same AwsJsonProtocol.create path.
    override suspend fun describeQuerySuggestionsConfig(input: DescribeQuerySuggestionsConfigRequest): DescribeQuerySuggestionsConfigResponse =
        roundTrip("DescribeQuerySuggestionsConfig", input, DescribeQuerySuggestionsConfigOperationSerializer(), DescribeQuerySuggestionsConfigOperationDeserializer(), DescribeQuerySuggestionsConfigServiceConfig, DescribeQuerySuggestionsConfigUserAgentConfig)
    override suspend fun updateQuerySuggestionsConfig(input: UpdateQuerySuggestionsConfigRequest): UpdateQuerySuggestionsConfigResponse =
        roundTrip("UpdateQuerySuggestionsConfig", input, UpdateQuerySuggestionsConfigOperationSerializer(), UpdateQuerySuggestionsConfigOperationDeserializer(), UpdateQuerySuggestionsConfigProtocolConfig, UpdateQuerySuggestionsConfigUserAgentConfig)
    override suspend fun clearQuerySuggestions(input: ClearQuerySuggestionsRequest): ClearQuerySuggestionsResponse =
        roundTrip("ClearQuerySuggestions", input, ClearQuerySuggestionsOperationSerializer(), ClearQuerySuggestionsOperationDeserializer(), ClearQuerySuggestionsProtocolConfig, ClearQuerySuggestionsUserAgentConfig)
    override suspend fun createQuerySuggestionsBlockList(input: CreateQuerySuggestionsBlockListRequest): CreateQuerySuggestionsBlockListResponse =
        roundTrip("CreateQuerySuggestionsBlockList", input, CreateQuerySuggestionsBlockListOperationSerializer(), CreateQuerySuggestionsBlockListOperationDeserializer(), CreateQuerySuggestionsBlockListProtocolConfig, CreateQuerySuggestionsBlockListUserAgentConfig)
    // DescribeQuerySuggestionsBlockListServiceConfig also fills the protocol slot here.
    override suspend fun describeQuerySuggestionsBlockList(input: DescribeQuerySuggestionsBlockListRequest): DescribeQuerySuggestionsBlockListResponse =
        roundTrip("DescribeQuerySuggestionsBlockList", input, DescribeQuerySuggestionsBlockListOperationSerializer(), DescribeQuerySuggestionsBlockListOperationDeserializer(), DescribeQuerySuggestionsBlockListServiceConfig, DescribeQuerySuggestionsBlockListUserAgentConfig)
    override suspend fun updateQuerySuggestionsBlockList(input: UpdateQuerySuggestionsBlockListRequest): UpdateQuerySuggestionsBlockListResponse =
        roundTrip("UpdateQuerySuggestionsBlockList", input, UpdateQuerySuggestionsBlockListOperationSerializer(), UpdateQuerySuggestionsBlockListOperationDeserializer(), UpdateQuerySuggestionsBlockListProtocolConfig, UpdateQuerySuggestionsBlockListUserAgentConfig)
    override suspend fun submitFeedback(input: SubmitFeedbackRequest): SubmitFeedbackResponse =
        roundTrip("SubmitFeedback", input, SubmitFeedbackOperationSerializer(), SubmitFeedbackOperationDeserializer(), SubmitFeedbackProtocolConfig, SubmitFeedbackUserAgentConfig)

    // data sources, FAQs, thesauri
    override suspend fun createDataSource(input: CreateDataSourceRequest): CreateDataSourceResponse =
        roundTrip("CreateDataSource", input, CreateDataSourceOperationSerializer(), CreateDataSourceOperationDeserializer(), CreateDataSourceProtocolConfig, CreateDataSourceUserAgentConfig)
    override suspend fun updateDataSource(input: UpdateDataSourceRequest): UpdateDataSourceResponse =
        roundTrip("UpdateDataSource", input, UpdateDataSourceOperationSerializer(), UpdateDataSourceOperationDeserializer(), UpdateDataSourceProtocolConfig, UpdateDataSourceUserAgentConfig)
    // Like the other overrides that pass a ServiceConfig in the protocol slot, this still reaches
    // AwsJsonProtocol.create inside roundTrip.
    override suspend fun listDataSources(input: ListDataSourcesRequest): ListDataSourcesResponse =
        roundTrip("ListDataSources", input, ListDataSourcesOperationSerializer(), ListDataSourcesOperationDeserializer(), ListDataSourcesServiceConfig, ListDataSourcesUserAgentConfig)
    override suspend fun startDataSourceSyncJob(input: StartDataSourceSyncJobRequest): StartDataSourceSyncJobResponse =
        roundTrip("StartDataSourceSyncJob", input, StartDataSourceSyncJobOperationSerializer(), StartDataSourceSyncJobOperationDeserializer(), StartDataSourceSyncJobProtocolConfig, StartDataSourceSyncJobUserAgentConfig)
    override suspend fun stopDataSourceSyncJob(input: StopDataSourceSyncJobRequest): StopDataSourceSyncJobResponse =
        roundTrip("StopDataSourceSyncJob", input, StopDataSourceSyncJobOperationSerializer(), StopDataSourceSyncJobOperationDeserializer(), StopDataSourceSyncJobProtocolConfig, StopDataSourceSyncJobUserAgentConfig)
    override suspend fun listDataSourceSyncJobs(input: ListDataSourceSyncJobsRequest): ListDataSourceSyncJobsResponse =
        roundTrip("ListDataSourceSyncJobs", input, ListDataSourceSyncJobsOperationSerializer(), ListDataSourceSyncJobsOperationDeserializer(), ListDataSourceSyncJobsServiceConfig, ListDataSourceSyncJobsUserAgentConfig)
    override suspend fun createFaq(input: CreateFaqRequest): CreateFaqResponse =
        roundTrip("CreateFaq", input, CreateFaqOperationSerializer(), CreateFaqOperationDeserializer(), CreateFaqProtocolConfig, CreateFaqUserAgentConfig)
    override suspend fun describeFaq(input: DescribeFaqRequest): DescribeFaqResponse =
        roundTrip("DescribeFaq", input, DescribeFaqOperationSerializer(), DescribeFaqOperationDeserializer(), DescribeFaqProtocolConfig, DescribeFaqUserAgentConfig)
    override suspend fun listFaqs(input: ListFaqsRequest): ListFaqsResponse =
        roundTrip("ListFaqs", input, ListFaqsOperationSerializer(), ListFaqsOperationDeserializer(), ListFaqsServiceConfig, ListFaqsUserAgentConfig)
    override suspend fun createThesaurus(input: CreateThesaurusRequest): CreateThesaurusResponse =
        roundTrip("CreateThesaurus", input, CreateThesaurusOperationSerializer(), CreateThesaurusOperationDeserializer(), CreateThesaurusProtocolConfig, CreateThesaurusUserAgentConfig)
    override suspend fun describeThesaurus(input: DescribeThesaurusRequest): DescribeThesaurusResponse =
        roundTrip("DescribeThesaurus", input, DescribeThesaurusOperationSerializer(), DescribeThesaurusOperationDeserializer(), DescribeThesaurusServiceConfig, DescribeThesaurusUserAgentConfig)
    override suspend fun updateThesaurus(input: UpdateThesaurusRequest): UpdateThesaurusResponse =
        roundTrip("UpdateThesaurus", input, UpdateThesaurusOperationSerializer(), UpdateThesaurusOperationDeserializer(), UpdateThesaurusProtocolConfig, UpdateThesaurusUserAgentConfig)
    // ListThesauri uses ListThesauriProtocolConfig, which sets the shared service shape name and
    // version 1.1.
    override suspend fun listThesauri(input: ListThesauriRequest): ListThesauriResponse =
        roundTrip("ListThesauri", input, ListThesauriOperationSerializer(), ListThesauriOperationDeserializer(), ListThesauriProtocolConfig, ListThesauriUserAgentConfig)

    // experiences, principals, tags, snapshots
    override suspend fun createExperience(input: CreateExperienceRequest): CreateExperienceResponse =
        roundTrip("CreateExperience", input, CreateExperienceOperationSerializer(), CreateExperienceOperationDeserializer(), CreateExperienceProtocolConfig, CreateExperienceUserAgentConfig)
    override suspend fun updateExperience(input: UpdateExperienceRequest): UpdateExperienceResponse =
        roundTrip("UpdateExperience", input, UpdateExperienceOperationSerializer(), UpdateExperienceOperationDeserializer(), UpdateExperienceProtocolConfig, UpdateExperienceUserAgentConfig)
    override suspend fun disassociateEntitiesFromExperience(input: DisassociateEntitiesFromExperienceRequest): DisassociateEntitiesFromExperienceResponse =
        roundTrip("DisassociateEntitiesFromExperience", input, DisassociateEntitiesFromExperienceOperationSerializer(), DisassociateEntitiesFromExperienceOperationDeserializer(), DisassociateEntitiesFromExperienceProtocolConfig, DisassociateEntitiesFromExperienceUserAgentConfig)
    override suspend fun disassociatePersonasFromEntities(input: DisassociatePersonasFromEntitiesRequest): DisassociatePersonasFromEntitiesResponse =
        roundTrip("DisassociatePersonasFromEntities", input, DisassociatePersonasFromEntitiesOperationSerializer(), DisassociatePersonasFromEntitiesOperationDeserializer(), DisassociatePersonasFromEntitiesProtocolConfig, DisassociatePersonasFromEntitiesUserAgentConfig)
    override suspend fun putPrincipalMapping(input: PutPrincipalMappingRequest): PutPrincipalMappingResponse =
        roundTrip("PutPrincipalMapping", input, PutPrincipalMappingOperationSerializer(), PutPrincipalMappingOperationDeserializer(), PutPrincipalMappingProtocolConfig, PutPrincipalMappingUserAgentConfig)
    override suspend fun describePrincipalMapping(input: DescribePrincipalMappingRequest): DescribePrincipalMappingResponse =
        roundTrip("DescribePrincipalMapping", input, DescribePrincipalMappingOperationSerializer(), DescribePrincipalMappingOperationDeserializer(), DescribePrincipalMappingServiceConfig, DescribePrincipalMappingUserAgentConfig)
    override suspend fun listGroupsOlderThanOrderingId(input: ListGroupsOlderThanOrderingIdRequest): ListGroupsOlderThanOrderingIdResponse =
        roundTrip("ListGroupsOlderThanOrderingId", input, ListGroupsOlderThanOrderingIdOperationSerializer(), ListGroupsOlderThanOrderingIdOperationDeserializer(), ListGroupsOlderThanOrderingIdServiceConfig, ListGroupsOlderThanOrderingIdUserAgentConfig)
    override suspend fun tagResource(input: TagResourceRequest): TagResourceResponse =
        roundTrip("TagResource", input, TagResourceOperationSerializer(), TagResourceOperationDeserializer(), TagResourceProtocolConfig, TagResourceUserAgentConfig)
    override suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse =
        roundTrip("UntagResource", input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer(), UntagResourceProtocolConfig, UntagResourceUserAgentConfig)
    // GetSnapshotsProtocolConfig and GetSnapshotsUserAgentConfig are stateless objects, so reusing
    // them across concurrent calls shares no per-request data.
    override suspend fun getSnapshots(input: GetSnapshotsRequest): GetSnapshotsResponse =
        roundTrip("GetSnapshots", input, GetSnapshotsOperationSerializer(), GetSnapshotsOperationDeserializer(), GetSnapshotsProtocolConfig, GetSnapshotsUserAgentConfig)

    private suspend fun <I, O> roundTrip(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocolConfig: (AwsJsonProtocol.Config) -> Unit,
        userAgentConfig: (UserAgent.Config) -> Unit,
    ): O {
        // A new context is created per call and named after the operation, so nothing set during
        // one request reaches another. The same context is handed to serialize, the protocol
        // middleware and deserialize.
        val context = ExecutionContext(operationName)
        // Serialization comes first because both middlewares are installed onto the request it
        // returns.
        val request = serializer.serialize(context, input)
        // The protocol middleware is built from the operation's config function, which sets the
        // service shape name and version. It is then installed on this request together with the
        // context.
        AwsJsonProtocol.create(protocolConfig).install(request, context)
        // The user-agent middleware is built from its config function, which stores
        // awsUserAgentMetadata, and is installed on the request alone, without the context.
        UserAgent.create(userAgentConfig).install(request)
        // This is the one network call. The request runs on the shared client, and the raw
        // response is decoded into O using the context created at the start of this call.
        return deserializer.deserialize(context, httpClient.execute(request))
    }
}
