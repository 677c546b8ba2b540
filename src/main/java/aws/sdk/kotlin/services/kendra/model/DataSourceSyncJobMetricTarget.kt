/*
 * Pairs a data source id with a sync job id in one immutable value built through invoke; both are
 * nullable, and neither is checked against the other here.
 */
package aws.sdk.kotlin.services.kendra.model

class DataSourceSyncJobMetricTarget private constructor(builder: Builder) {
    val dataSourceId: kotlin.String? = builder.dataSourceId
    val dataSourceSyncJobId: kotlin.String? = builder.dataSourceSyncJobId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceSyncJobMetricTarget = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceId: kotlin.String? = null
        var dataSourceSyncJobId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DataSourceSyncJobMetricTarget = DataSourceSyncJobMetricTarget(this)
    }
}
