/*
 * Declares the Kendra operations as suspend functions, each taking one request type and returning
 * one response type. It also provides a Config holder and a companion invoke that builds the
 * default implementation. Callers create a client with KendraClient { endpointUrl = ... } and then
 * call operations from a coroutine. The interface itself keeps no state.
 */
package aws.sdk.kotlin.services.kendra

import aws.sdk.kotlin.services.kendra.model.*

/**
 * Calls the Kendra JSON API at one endpoint. Each operation sends its request and returns the
 * service's response, or throws a [KendraException] subclass for a service error.
 */
interface KendraClient {
    // indexes, documents, suggestions, feedback
    suspend fun createIndex(input: CreateIndexRequest): CreateIndexResponse
    // Every operation is a suspend function, so it must be called from a coroutine, as main does
    // inside runBlocking.
    suspend fun describeIndex(input: DescribeIndexRequest): DescribeIndexResponse
    suspend fun updateIndex(input: UpdateIndexRequest): UpdateIndexResponse
    // The request and response model types are built through their own companion invoke blocks,
    // the same builder pattern used by Config here.
    suspend fun batchPutDocument(input: BatchPutDocumentRequest): BatchPutDocumentResponse
    suspend fun batchDeleteDocument(input: BatchDeleteDocumentRequest): BatchDeleteDocumentResponse
    suspend fun batchGetDocumentStatus(input: BatchGetDocumentStatusRequest): BatchGetDocumentStatusResponse
    suspend fun getQuerySuggestions(input: GetQuerySuggestionsRequest): GetQuerySuggestionsResponse
    suspend fun describeQuerySuggestionsConfig(input: DescribeQuerySuggestionsConfigRequest): DescribeQuerySuggestionsConfigResponse
    suspend fun updateQuerySuggestionsConfig(input: UpdateQuerySuggestionsConfigRequest): UpdateQuerySuggestionsConfigResponse
    suspend fun clearQuerySuggestions(input: ClearQuerySuggestionsRequest): ClearQuerySuggestionsResponse
    suspend fun createQuerySuggestionsBlockList(input: CreateQuerySuggestionsBlockListRequest): CreateQuerySuggestionsBlockListResponse
    suspend fun describeQuerySuggestionsBlockList(input: DescribeQuerySuggestionsBlockListRequest): DescribeQuerySuggestionsBlockListResponse
    suspend fun updateQuerySuggestionsBlockList(input: UpdateQuerySuggestionsBlockListRequest): UpdateQuerySuggestionsBlockListResponse
    suspend fun submitFeedback(input: SubmitFeedbackRequest): SubmitFeedbackResponse

    // data sources, FAQs, thesauri
    suspend fun createDataSource(input: CreateDataSourceRequest): CreateDataSourceResponse
    suspend fun updateDataSource(input: UpdateDataSourceRequest): UpdateDataSourceResponse
    suspend fun listDataSources(input: ListDataSourcesRequest): ListDataSourcesResponse
    suspend fun startDataSourceSyncJob(input: StartDataSourceSyncJobRequest): StartDataSourceSyncJobResponse
    suspend fun stopDataSourceSyncJob(input: StopDataSourceSyncJobRequest): StopDataSourceSyncJobResponse
    suspend fun listDataSourceSyncJobs(input: ListDataSourceSyncJobsRequest): ListDataSourceSyncJobsResponse
    suspend fun createFaq(input: CreateFaqRequest): CreateFaqResponse
    suspend fun describeFaq(input: DescribeFaqRequest): DescribeFaqResponse
    suspend fun listFaqs(input: ListFaqsRequest): ListFaqsResponse
    suspend fun createThesaurus(input: CreateThesaurusRequest): CreateThesaurusResponse
    suspend fun describeThesaurus(input: DescribeThesaurusRequest): DescribeThesaurusResponse
    suspend fun updateThesaurus(input: UpdateThesaurusRequest): UpdateThesaurusResponse
    suspend fun listThesauri(input: ListThesauriRequest): ListThesauriResponse

    // experiences, principals, tags, snapshots
    suspend fun createExperience(input: CreateExperienceRequest): CreateExperienceResponse
    suspend fun updateExperience(input: UpdateExperienceRequest): UpdateExperienceResponse
    suspend fun disassociateEntitiesFromExperience(input: DisassociateEntitiesFromExperienceRequest): DisassociateEntitiesFromExperienceResponse
    suspend fun disassociatePersonasFromEntities(input: DisassociatePersonasFromEntitiesRequest): DisassociatePersonasFromEntitiesResponse
    suspend fun putPrincipalMapping(input: PutPrincipalMappingRequest): PutPrincipalMappingResponse
    suspend fun describePrincipalMapping(input: DescribePrincipalMappingRequest): DescribePrincipalMappingResponse
    suspend fun listGroupsOlderThanOrderingId(input: ListGroupsOlderThanOrderingIdRequest): ListGroupsOlderThanOrderingIdResponse
    suspend fun tagResource(input: TagResourceRequest): TagResourceResponse
    suspend fun untagResource(input: UntagResourceRequest): UntagResourceResponse
    suspend fun getSnapshots(input: GetSnapshotsRequest): GetSnapshotsResponse

    // These mutable settings are read once when DefaultKendraClient is built, so later changes do
    // not reach an existing client.
    class Config {
        /**
         * Null by default. The client constructor's requireNotNull throws IllegalArgumentException
         * if the configuring block leaves it unset.
         */
        var endpointUrl: String? = null
    }

    companion object {
        /**
         * Operator invoke lets the companion be called like a constructor. A fresh Config is made
         * and the block runs on it via apply. Each call then returns a new DefaultKendraClient
         * with its own HTTP client.
         */
        operator fun invoke(block: Config.() -> Unit): KendraClient = DefaultKendraClient(Config().apply(block))
    }
}
