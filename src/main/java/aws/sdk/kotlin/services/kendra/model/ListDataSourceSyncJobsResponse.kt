/*
 * Returns a nullable history list of DataSourceSyncJob together with a nullable nextToken string,
 * the same type as the nextToken on ListDataSourceSyncJobsRequest; both come from the Builder when
 * build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class ListDataSourceSyncJobsResponse private constructor(builder: Builder) {
    val history: List<DataSourceSyncJob>? = builder.history
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataSourceSyncJobsResponse = Builder().apply(block).build()
    }

    class Builder {
        var history: List<DataSourceSyncJob>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListDataSourceSyncJobsResponse = ListDataSourceSyncJobsResponse(this)
    }
}
