package aws.sdk.kotlin.services.kendra.model

sealed class ConfluenceVersion {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Cloud : ConfluenceVersion() {
        override val value: kotlin.String = "CLOUD"
        override fun toString(): kotlin.String = value
    }

    object Server : ConfluenceVersion() {
        override val value: kotlin.String = "SERVER"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : ConfluenceVersion() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Only "CLOUD" and "SERVER" map to objects; anything else, including "Cloud", becomes
         * SdkUnknown.
         */
        fun fromValue(str: kotlin.String): ConfluenceVersion = when(str) {
            "CLOUD" -> Cloud
            "SERVER" -> Server
            else -> SdkUnknown(str)
        }

        /**
         * Two known versions; callers branching on the version must handle SdkUnknown separately.
         */
        fun values(): List<ConfluenceVersion> = listOf(Cloud, Server)
    }
}
