/*
 * Holds five document counters for a sync job, each kept as a String rather than a number.
 */
package aws.sdk.kotlin.services.kendra.model

class DataSourceSyncJobMetrics private constructor(builder: Builder) {
    /**
     * Because these are strings, a caller must parse them before doing arithmetic. For example,
     * added "3" + deleted "2" concatenates to "32" unless converted first, and toLong throws on
     * non-numeric text.
     */
    val documentsAdded: kotlin.String? = builder.documentsAdded
    val documentsDeleted: kotlin.String? = builder.documentsDeleted
    val documentsFailed: kotlin.String? = builder.documentsFailed
    val documentsModified: kotlin.String? = builder.documentsModified
    val documentsScanned: kotlin.String? = builder.documentsScanned

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceSyncJobMetrics = Builder().apply(block).build()
    }

    class Builder {
        var documentsAdded: kotlin.String? = null
        var documentsDeleted: kotlin.String? = null
        var documentsFailed: kotlin.String? = null
        var documentsModified: kotlin.String? = null
        var documentsScanned: kotlin.String? = null

        @PublishedApi
        internal fun build(): DataSourceSyncJobMetrics = DataSourceSyncJobMetrics(this)
    }
}
