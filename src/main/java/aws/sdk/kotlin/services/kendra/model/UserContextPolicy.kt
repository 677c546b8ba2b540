/*
 * Maps the two known policy strings to singleton objects that give the same string back through
 * value and toString, and wraps every other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class UserContextPolicy {
    abstract val value: kotlin.String

    object AttributeFilter : UserContextPolicy() {
        override val value: kotlin.String = "ATTRIBUTE_FILTER"
        override fun toString(): kotlin.String = value
    }

    object UserToken : UserContextPolicy() {
        override val value: kotlin.String = "USER_TOKEN"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : UserContextPolicy() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * The match is exact and case-sensitive: "USER_TOKEN" gives UserToken, while "user_token"
         * gives SdkUnknown("user_token"), whose toString returns that same text.
         */
        fun fromValue(str: kotlin.String): UserContextPolicy = when (str) {
            "ATTRIBUTE_FILTER" -> AttributeFilter
            "USER_TOKEN" -> UserToken
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the two known objects; SdkUnknown values never appear here.
         */
        fun values(): List<UserContextPolicy> = listOf(AttributeFilter, UserToken)
    }
}
