/*
 * Maps wire strings to EndpointType: "HOME" becomes the Home object, and any other string becomes
 * SdkUnknown holding it, including a different case such as "home".
 */
package aws.sdk.kotlin.services.kendra.model

sealed class EndpointType {
    abstract val value: kotlin.String

    object Home : EndpointType() {
        override val value: kotlin.String = "HOME"
        override fun toString(): kotlin.String = value
    }

    // A wire value this client does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : EndpointType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        fun fromValue(str: kotlin.String): EndpointType = when (str) {
            "HOME" -> Home
            else -> SdkUnknown(str)
        }

        /**
         * Has one entry, Home; SdkUnknown is left out.
         */
        fun values(): List<EndpointType> = listOf(Home)
    }
}
