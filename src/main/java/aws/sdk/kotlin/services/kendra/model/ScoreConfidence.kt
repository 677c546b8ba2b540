/*
 * Represents four confidence levels as singleton objects, with SdkUnknown for any other string.
 * The objects are declared in alphabetical order by name, not by level.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ScoreConfidence {
    abstract val value: kotlin.String

    object High : ScoreConfidence() {
        override val value: kotlin.String = "HIGH"
        override fun toString(): kotlin.String = value
    }

    object Low : ScoreConfidence() {
        override val value: kotlin.String = "LOW"
        override fun toString(): kotlin.String = value
    }

    object Medium : ScoreConfidence() {
        override val value: kotlin.String = "MEDIUM"
        override fun toString(): kotlin.String = value
    }

    object VeryHigh : ScoreConfidence() {
        override val value: kotlin.String = "VERY_HIGH"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : ScoreConfidence() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * For example, "VERY_HIGH" maps to VeryHigh, while "VERYHIGH" has no branch and becomes
         * SdkUnknown("VERYHIGH").
         */
        fun fromValue(str: kotlin.String): ScoreConfidence = when (str) {
            "HIGH" -> High
            "LOW" -> Low
            "MEDIUM" -> Medium
            "VERY_HIGH" -> VeryHigh
            else -> SdkUnknown(str)
        }

        /**
         * Follows declaration order, so code must not treat list position as a ranking; here Low
         * comes after High.
         */
        fun values(): List<ScoreConfidence> = listOf(High, Low, Medium, VeryHigh)
    }
}
