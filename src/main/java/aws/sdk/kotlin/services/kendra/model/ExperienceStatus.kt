/*
 * Models four known experience status strings plus SdkUnknown for anything else. fromValue parses
 * a wire string and value gives it back, so fromValue(s).value equals s for every s.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ExperienceStatus {
    abstract val value: kotlin.String

    object Creating : ExperienceStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = value
    }

    object Active : ExperienceStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = value
    }

    object Deleting : ExperienceStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    object Failed : ExperienceStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    // A wire value this client does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : ExperienceStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * For example "ACTIVE" gives the Active object, and "ARCHIVED" gives
         * SdkUnknown("ARCHIVED"); two SdkUnknown values with the same string are equal because it
         * is a data class.
         */
        fun fromValue(str: kotlin.String): ExperienceStatus = when (str) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(str)
        }

        fun values(): List<ExperienceStatus> = listOf(Creating, Active, Deleting, Failed)
    }
}
