package aws.sdk.kotlin.services.kendra.model

/**
 * snapshotsData holds rows of string cells, and snapshotsDataHeader names the columns. Nothing
 * here checks that each row has as many cells as the header.
 */
class GetSnapshotsResponse private constructor(builder: Builder) {
    /**
     * A paginated token used to get the next set of results, if any exists.
     */
    val nextToken: kotlin.String? = builder.nextToken
    /**
     * Shows the time range of the list of snapshots.
     */
    val snapShotTimeFilter: aws.sdk.kotlin.services.kendra.model.TimeRange? = builder.snapShotTimeFilter
    /**
     * Contains all the data points for a set of snapshots.
     */
    val snapshotsData: List<List<kotlin.String>>? = builder.snapshotsData
    /**
     * Shows the headers for the snapshots table data.
     */
    val snapshotsDataHeader: List<kotlin.String>? = builder.snapshotsDataHeader
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetSnapshotsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetSnapshotsResponse(")
        append("nextToken=$nextToken,")
        append("snapShotTimeFilter=$snapShotTimeFilter,")
        append("snapshotsData=$snapshotsData,")
        append("snapshotsDataHeader=$snapshotsDataHeader)")
    }

    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (snapShotTimeFilter?.hashCode() ?: 0)
        // Nested lists hash by content under the List contract, so equal rows in the same order
        // give equal hashes. Reordering rows changes the hash.
        result = 31 * result + (snapshotsData?.hashCode() ?: 0)
        result = 31 * result + (snapshotsDataHeader?.hashCode() ?: 0)
        return result
    }

    override final operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetSnapshotsResponse

        if (nextToken != other.nextToken) return false
        if (snapShotTimeFilter != other.snapShotTimeFilter) return false
        if (snapshotsData != other.snapshotsData) return false
        if (snapshotsDataHeader != other.snapshotsDataHeader) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetSnapshotsResponse = Builder(this).apply(block).build()
    class Builder {
        /**
         * A paginated token used to get the next set of results, if any exists.
         */
        var nextToken: kotlin.String? = null
        /**
         * Shows the time range of the list of snapshots.
         */
        var snapShotTimeFilter: aws.sdk.kotlin.services.kendra.model.TimeRange? = null
        /**
         * Contains all the data points for a set of snapshots.
         */
        var snapshotsData: List<List<kotlin.String>>? = null
        /**
         * Shows the headers for the snapshots table data.
         */
        var snapshotsDataHeader: List<kotlin.String>? = null

        constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kendra.model.GetSnapshotsResponse) : this() {
            // The lists are assigned by reference, so a copy and its original share the same
            // snapshotsData rows and header list.
            this.nextToken = x.nextToken
            this.snapShotTimeFilter = x.snapShotTimeFilter
            this.snapshotsData = x.snapshotsData
            this.snapshotsDataHeader = x.snapshotsDataHeader
        }

        @PublishedApi
        internal fun build(): GetSnapshotsResponse = GetSnapshotsResponse(this)

        // This builds a new TimeRange from block alone and replaces any earlier
        // snapShotTimeFilter. Fields of the previous value are not carried over, so calling it
        // inside copy drops any original range field that block does not set.
        inline fun snapShotTimeFilter(block: aws.sdk.kotlin.services.kendra.model.TimeRange.Builder.() -> kotlin.Unit) {
            this.snapShotTimeFilter = aws.sdk.kotlin.services.kendra.model.TimeRange.invoke(block)
        }
    }
}
