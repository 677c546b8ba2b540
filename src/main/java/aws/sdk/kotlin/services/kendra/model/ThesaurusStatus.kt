/*
 * Represents five known status strings as singleton objects, with SdkUnknown for any other text.
 * fromValue parses a string, and value and toString return the original string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ThesaurusStatus {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Active : ThesaurusStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = value
    }

    object Creating : ThesaurusStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = value
    }

    object Deleting : ThesaurusStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    object Failed : ThesaurusStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    object Updating : ThesaurusStatus() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : ThesaurusStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Strings are compared exactly: fromValue("FAILED") is Failed, but fromValue("Failed") is
         * SdkUnknown("Failed"). Each unknown input builds a new SdkUnknown, but data class
         * equality makes two instances with the same text equal.
         */
        fun fromValue(str: kotlin.String): ThesaurusStatus = when(str) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "UPDATING" -> Updating
            else -> SdkUnknown(str)
        }

        /**
         * Returns the five named objects in declaration order and never includes SdkUnknown, so a
         * when written only over these values misses unknown ones.
         */
        fun values(): List<ThesaurusStatus> = listOf(Active, Creating, Deleting, Failed, Updating)
    }
}
