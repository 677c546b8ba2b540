/*
 * Represents the two query suggestion status strings as objects, with SdkUnknown for anything
 * else. It is a separate type from the block list status, even though both have ACTIVE and
 * UPDATING.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class QuerySuggestionsStatus {
    abstract val value: kotlin.String

    object Active : QuerySuggestionsStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = value
    }

    object Updating : QuerySuggestionsStatus() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : QuerySuggestionsStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact, so "CREATING" is not recognised here and becomes
         * SdkUnknown("CREATING"), even though the block list status knows it.
         */
        fun fromValue(str: kotlin.String): QuerySuggestionsStatus = when (str) {
            "ACTIVE" -> Active
            "UPDATING" -> Updating
            else -> SdkUnknown(str)
        }

        fun values(): List<QuerySuggestionsStatus> = listOf(Active, Updating)
    }
}
