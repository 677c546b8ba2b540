/*
 * Models a closed set of wire strings as singleton objects plus an SdkUnknown fallback. fromValue
 * maps text to a case, and value gives the same text back.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ServiceNowAuthenticationType {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object HttpBasic : ServiceNowAuthenticationType() {
        override val value: kotlin.String = "HTTP_BASIC"
        override fun toString(): kotlin.String = value
    }

    object Oauth2 : ServiceNowAuthenticationType() {
        override val value: kotlin.String = "OAUTH2"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : ServiceNowAuthenticationType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("oauth2") yields SdkUnknown("oauth2"),
         * not Oauth2.
         */
        fun fromValue(str: kotlin.String): ServiceNowAuthenticationType = when(str) {
            "HTTP_BASIC" -> HttpBasic
            "OAUTH2" -> Oauth2
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the known objects; SdkUnknown values never appear here.
         */
        fun values(): List<ServiceNowAuthenticationType> = listOf(HttpBasic, Oauth2)
    }
}
