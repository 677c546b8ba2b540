/*
 * Maps the five status strings of a principal mapping to singleton objects, with SdkUnknown
 * keeping any other string as received. Callers parse with fromValue, send or print with value or
 * toString, and enumerate the named states with values.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class PrincipalMappingStatus {
    abstract val value: kotlin.String

    object Failed : PrincipalMappingStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    object Succeeded : PrincipalMappingStatus() {
        override val value: kotlin.String = "SUCCEEDED"
        override fun toString(): kotlin.String = value
    }

    object Processing : PrincipalMappingStatus() {
        override val value: kotlin.String = "PROCESSING"
        override fun toString(): kotlin.String = value
    }

    object Deleting : PrincipalMappingStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    object Deleted : PrincipalMappingStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = value
    }

    // A wire value this client does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : PrincipalMappingStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Each branch returns the shared singleton, so known results compare equal by identity. An
         * unmatched string such as "CANCELLED" becomes a new SdkUnknown, which equals another
         * SdkUnknown only when the strings match.
         */
        fun fromValue(str: kotlin.String): PrincipalMappingStatus = when (str) {
            "FAILED" -> Failed
            "SUCCEEDED" -> Succeeded
            "PROCESSING" -> Processing
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            else -> SdkUnknown(str)
        }

        /**
         * Excludes SdkUnknown, so a value parsed from an unknown string is never in this list.
         */
        fun values(): List<PrincipalMappingStatus> = listOf(Failed, Succeeded, Processing, Deleting, Deleted)
    }
}
