/*
 * Models the two known entity kinds, User and Group, plus SdkUnknown for any other wire string;
 * value and toString both give the wire string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class EntityType {
    abstract val value: kotlin.String

    object User : EntityType() {
        override val value: kotlin.String = "USER"
        override fun toString(): kotlin.String = value
    }

    object Group : EntityType() {
        override val value: kotlin.String = "GROUP"
        override fun toString(): kotlin.String = value
    }

    // A wire value this client does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : EntityType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * For example "GROUP" returns the Group object, while "Group" returns SdkUnknown("Group").
         */
        fun fromValue(str: kotlin.String): EntityType = when (str) {
            "USER" -> User
            "GROUP" -> Group
            else -> SdkUnknown(str)
        }

        /**
         * Returns User then Group, without SdkUnknown.
         */
        fun values(): List<EntityType> = listOf(User, Group)
    }
}
