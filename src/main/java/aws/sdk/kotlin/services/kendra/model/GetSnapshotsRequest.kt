package aws.sdk.kotlin.services.kendra.model

/**
 * Every field is nullable, and nothing here checks that indexId or metricType is set. A request
 * built with an empty block has all five fields null.
 */
class GetSnapshotsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the index you want to get metrics and snapshot data points from.
     */
    val indexId: kotlin.String? = builder.indexId
    /**
     * The time range over which you want to get snapshots data.
     */
    val interval: aws.sdk.kotlin.services.kendra.model.Interval? = builder.interval
    /**
     * The maximum number of snapshot data returned.
     */
    val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The metric you'd like to get snapshots for.
     */
    val metricType: aws.sdk.kotlin.services.kendra.model.MetricType? = builder.metricType
    /**
     * An identifier that was returned from a previous call to `GetSnapshots`. Use this if you want to get a paginated list of snapshots.
     */
    val nextToken: kotlin.String? = builder.nextToken
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSnapshotsRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetSnapshotsRequest(")
        append("indexId=$indexId,")
        append("interval=$interval,")
        append("maxResults=$maxResults,")
        append("metricType=$metricType,")
        append("nextToken=$nextToken)")
    }

    /**
     * maxResults adds its own Int value, so null and 0 both add 0 here, though equals still tells
     * them apart. Example: with only maxResults = 10 set, the result is 0, 0, 10, 310, then 9610.
     */
    override fun hashCode(): kotlin.Int {
        var result = indexId?.hashCode() ?: 0
        result = 31 * result + (interval?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (metricType?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * This is final, so no override can weaken the field-by-field check below. All five fields,
     * nextToken included, must match for two requests to be equal.
     */
    override final operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSnapshotsRequest

        if (indexId != other.indexId) return false
        if (interval != other.interval) return false
        if (maxResults != other.maxResults) return false
        if (metricType != other.metricType) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Builder(this) carries over all five fields first. Setting only nextToken in block therefore
     * repeats the same query for the next page.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSnapshotsRequest = Builder(this).apply(block).build()
    class Builder {
        /**
         * The identifier of the index you want to get metrics and snapshot data points from.
         */
        var indexId: kotlin.String? = null
        /**
         * The time range over which you want to get snapshots data.
         */
        var interval: aws.sdk.kotlin.services.kendra.model.Interval? = null
        /**
         * The maximum number of snapshot data returned.
         */
        var maxResults: kotlin.Int? = null
        /**
         * The metric you'd like to get snapshots for.
         */
        var metricType: aws.sdk.kotlin.services.kendra.model.MetricType? = null
        /**
         * An identifier that was returned from a previous call to `GetSnapshots`. Use this if you want to get a paginated list of snapshots.
         */
        var nextToken: kotlin.String? = null

        constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kendra.model.GetSnapshotsRequest) : this() {
            // Keep this list in step with the properties above, because a field left out here
            // would be reset to null by copy.
            this.indexId = x.indexId
            this.interval = x.interval
            this.maxResults = x.maxResults
            this.metricType = x.metricType
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): GetSnapshotsRequest = GetSnapshotsRequest(this)
    }
}
