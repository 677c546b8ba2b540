package aws.sdk.kotlin.services.kendra.model

sealed class ServiceNowBuildVersionType {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object London : ServiceNowBuildVersionType() {
        override val value: kotlin.String = "LONDON"
        override fun toString(): kotlin.String = value
    }

    object Others : ServiceNowBuildVersionType() {
        override val value: kotlin.String = "OTHERS"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : ServiceNowBuildVersionType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Exact, case-sensitive match; unrecognised strings become SdkUnknown rather than failing.
         */
        fun fromValue(str: kotlin.String): ServiceNowBuildVersionType = when(str) {
            "LONDON" -> London
            "OTHERS" -> Others
            else -> SdkUnknown(str)
        }

        /**
         * Known members only. A directly built SdkUnknown("LONDON") is not equal to London, so go
         * through fromValue.
         */
        fun values(): List<ServiceNowBuildVersionType> = listOf(London, Others)
    }
}
