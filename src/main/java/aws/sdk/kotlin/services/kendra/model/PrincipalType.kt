/*
 * Represents the two principal kinds as the GROUP and USER objects, with SdkUnknown holding any
 * other received string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class PrincipalType {
    abstract val value: kotlin.String

    object Group : PrincipalType() {
        override val value: kotlin.String = "GROUP"
        override fun toString(): kotlin.String = value
    }

    object User : PrincipalType() {
        override val value: kotlin.String = "USER"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : PrincipalType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * A directly built SdkUnknown("GROUP") is not equal to Group, because data class equality
         * also compares the class. Go through fromValue to get the canonical object.
         */
        fun fromValue(str: kotlin.String): PrincipalType = when (str) {
            "GROUP" -> Group
            "USER" -> User
            else -> SdkUnknown(str)
        }

        fun values(): List<PrincipalType> = listOf(Group, User)
    }
}
