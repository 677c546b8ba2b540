/*
 * Models a closed set of four status strings plus SdkUnknown for any other string, so parsing
 * never fails; fromValue turns a wire string into an object and value turns it back.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class DocumentStatus {
    abstract val value: kotlin.String

    object Failed : DocumentStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    object Indexed : DocumentStatus() {
        override val value: kotlin.String = "INDEXED"
        override fun toString(): kotlin.String = value
    }

    object NotFound : DocumentStatus() {
        override val value: kotlin.String = "NOT_FOUND"
        override fun toString(): kotlin.String = value
    }

    object Processing : DocumentStatus() {
        override val value: kotlin.String = "PROCESSING"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : DocumentStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "INDEXED" gives Indexed, but "indexed" gives
         * SdkUnknown("indexed"), whose value is that same lowercase string.
         */
        fun fromValue(str: kotlin.String): DocumentStatus = when (str) {
            "FAILED" -> Failed
            "INDEXED" -> Indexed
            "NOT_FOUND" -> NotFound
            "PROCESSING" -> Processing
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the known objects, never SdkUnknown.
         */
        fun values(): List<DocumentStatus> = listOf(Failed, Indexed, NotFound, Processing)
    }
}
