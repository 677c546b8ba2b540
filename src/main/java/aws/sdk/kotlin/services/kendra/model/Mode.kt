/*
 * Represents the two known mode strings as singleton objects and keeps any other string in
 * SdkUnknown. fromValue parses a string, and value or toString writes it back.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class Mode {
    abstract val value: kotlin.String

    object Enabled : Mode() {
        override val value: kotlin.String = "ENABLED"
        override fun toString(): kotlin.String = value
    }

    object LearnOnly : Mode() {
        override val value: kotlin.String = "LEARN_ONLY"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : Mode() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact only, so "Enabled" is not "ENABLED" and becomes SdkUnknown("Enabled").
         */
        fun fromValue(str: kotlin.String): Mode = when (str) {
            "ENABLED" -> Enabled
            "LEARN_ONLY" -> LearnOnly
            else -> SdkUnknown(str)
        }

        fun values(): List<Mode> = listOf(Enabled, LearnOnly)
    }
}
