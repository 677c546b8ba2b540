/*
 * Turns the sync job status strings into seven singleton objects, plus SdkUnknown for anything
 * else. fromValue parses a string, value and toString give the string back, and values lists the
 * known set.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class DataSourceSyncJobStatus {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Aborted : DataSourceSyncJobStatus() {
        override val value: kotlin.String = "ABORTED"
        override fun toString(): kotlin.String = value
    }

    object Failed : DataSourceSyncJobStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    object Incomplete : DataSourceSyncJobStatus() {
        override val value: kotlin.String = "INCOMPLETE"
        override fun toString(): kotlin.String = value
    }

    object Stopping : DataSourceSyncJobStatus() {
        override val value: kotlin.String = "STOPPING"
        override fun toString(): kotlin.String = value
    }

    object Succeeded : DataSourceSyncJobStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = value
    }

    object Syncing : DataSourceSyncJobStatus() {
        override val value: kotlin.String = "SYNCING"
        override fun toString(): kotlin.String = value
    }

    /**
     * The wire string keeps the underscore: value is "SYNCING_INDEXING", and fromValue accepts
     * only that spelling.
     */
    object SyncingIndexing : DataSourceSyncJobStatus() {
        override val value: kotlin.String = "SYNCING_INDEXING"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : DataSourceSyncJobStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Compares the whole string exactly, so "SYNCING" maps to Syncing and never to
         * SyncingIndexing. An unmatched string such as "PAUSED" yields a new SdkUnknown on each
         * call, and two of them still compare equal because SdkUnknown is a data class.
         */
        fun fromValue(str: kotlin.String): DataSourceSyncJobStatus = when(str) {
            "ABORTED" -> Aborted
            "FAILED" -> Failed
            "INCOMPLETE" -> Incomplete
            "STOPPING" -> Stopping
            "SUCCEEDED" -> Succeeded
            "SYNCING" -> Syncing
            "SYNCING_INDEXING" -> SyncingIndexing
            else -> SdkUnknown(str)
        }

        /**
         * Excludes SdkUnknown, so a status parsed from an unknown string is never contained in
         * this list.
         */
        fun values(): List<DataSourceSyncJobStatus> = listOf(Aborted, Failed, Incomplete, Stopping, Succeeded, Syncing, SyncingIndexing)
    }
}
