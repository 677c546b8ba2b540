/*
 * Turns the strings "AWS_SSO" and "NONE" into singleton objects and back through value or
 * toString. Any other string is kept as SdkUnknown instead.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class UserGroupResolutionMode {
    abstract val value: kotlin.String

    object AwsSso : UserGroupResolutionMode() {
        override val value: kotlin.String = "AWS_SSO"
        override fun toString(): kotlin.String = value
    }

    object None : UserGroupResolutionMode() {
        override val value: kotlin.String = "NONE"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : UserGroupResolutionMode() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Unknown input is wrapped, not rejected, so fromValue never throws. SdkUnknown is a data
         * class, so two wrappers of the same text compare equal.
         */
        fun fromValue(str: kotlin.String): UserGroupResolutionMode = when (str) {
            "AWS_SSO" -> AwsSso
            "NONE" -> None
            else -> SdkUnknown(str)
        }

        fun values(): List<UserGroupResolutionMode> = listOf(AwsSso, None)
    }
}
