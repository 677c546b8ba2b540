/*
 * Describes one sync run of a data source as an immutable value. It holds start and end Instants,
 * a status, an errorCode of type ErrorCode alongside a free-text dataSourceErrorCode and
 * errorMessage, and a nested metrics object.
 */
package aws.sdk.kotlin.services.kendra.model

class DataSourceSyncJob private constructor(builder: Builder) {
    val dataSourceErrorCode: kotlin.String? = builder.dataSourceErrorCode
    /**
     * Can be null even when startTime is set, because every field defaults to null unless the
     * builder block assigns it and nothing here checks the two against each other.
     */
    val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    val errorCode: ErrorCode? = builder.errorCode
    val errorMessage: kotlin.String? = builder.errorMessage
    val executionId: kotlin.String? = builder.executionId
    val metrics: DataSourceSyncJobMetrics? = builder.metrics
    val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    val status: DataSourceSyncJobStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceSyncJob = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceErrorCode: kotlin.String? = null
        var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var errorCode: ErrorCode? = null
        var errorMessage: kotlin.String? = null
        var executionId: kotlin.String? = null
        var metrics: DataSourceSyncJobMetrics? = null
        var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var status: DataSourceSyncJobStatus? = null

        @PublishedApi
        internal fun build(): DataSourceSyncJob = DataSourceSyncJob(this)
    }
}
