/*
 * Models five known FAQ status strings plus SdkUnknown for any other. Callers can switch over a
 * sealed type and still keep unfamiliar strings, and value and toString return the same string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class FaqStatus {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Active : FaqStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = value
    }

    object Creating : FaqStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = value
    }

    object Deleting : FaqStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    object Failed : FaqStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    object Updating : FaqStatus() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : FaqStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Compares exactly, so "UPDATING" gives Updating but " UPDATING" with a leading space
         * gives SdkUnknown(" UPDATING"); nothing is trimmed or upper-cased.
         */
        fun fromValue(str: kotlin.String): FaqStatus = when(str) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "UPDATING" -> Updating
            else -> SdkUnknown(str)
        }

        /**
         * A when over FaqStatus must still handle SdkUnknown, which this list does not contain.
         */
        fun values(): List<FaqStatus> = listOf(Active, Creating, Deleting, Failed, Updating)
    }
}
