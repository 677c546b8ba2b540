/*
 * Represents the two access decisions, ALLOW and DENY, as singleton objects, with SdkUnknown
 * keeping any other received string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ReadAccessType {
    abstract val value: kotlin.String

    object Allow : ReadAccessType() {
        override val value: kotlin.String = "ALLOW"
        override fun toString(): kotlin.String = value
    }

    object Deny : ReadAccessType() {
        override val value: kotlin.String = "DENY"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : ReadAccessType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Only the exact uppercase strings match. "allow" yields SdkUnknown("allow"), whose value
         * still returns "allow".
         */
        fun fromValue(str: kotlin.String): ReadAccessType = when (str) {
            "ALLOW" -> Allow
            "DENY" -> Deny
            else -> SdkUnknown(str)
        }

        fun values(): List<ReadAccessType> = listOf(Allow, Deny)
    }
}
