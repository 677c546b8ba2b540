/*
 * Represents the two feedback verdicts, NOT_RELEVANT and RELEVANT, as objects and keeps any other
 * string in SdkUnknown.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class RelevanceType {
    abstract val value: kotlin.String

    object NotRelevant : RelevanceType() {
        override val value: kotlin.String = "NOT_RELEVANT"
        override fun toString(): kotlin.String = value
    }

    object Relevant : RelevanceType() {
        override val value: kotlin.String = "RELEVANT"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : RelevanceType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Strings are compared whole, so "RELEVANT" cannot match the NOT_RELEVANT branch or the
         * reverse. Branch order has no effect on the result.
         */
        fun fromValue(str: kotlin.String): RelevanceType = when (str) {
            "NOT_RELEVANT" -> NotRelevant
            "RELEVANT" -> Relevant
            else -> SdkUnknown(str)
        }

        fun values(): List<RelevanceType> = listOf(NotRelevant, Relevant)
    }
}
