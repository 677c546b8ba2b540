/*
 * Holds an id, an index id, a maxResults count and a nextToken, all nullable and each read from
 * the Builder when build runs. Its nextToken has the same name and type as the one on
 * ListDataSourceSyncJobsResponse.
 */
package aws.sdk.kotlin.services.kendra.model

class ListDataSourceSyncJobsRequest private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataSourceSyncJobsRequest = Builder().apply(block).build()
    }

    class Builder {
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListDataSourceSyncJobsRequest = ListDataSourceSyncJobsRequest(this)
    }
}
