/*
 * Maps the four Slack entity strings to singleton objects and keeps any other string in
 * SdkUnknown, so for every input x, fromValue(x).value equals x. fromValue chooses the case, and
 * value and toString return the wire string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class SlackEntity {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object DirectMessage : SlackEntity() {
        override val value: kotlin.String = "DIRECT_MESSAGE"
        override fun toString(): kotlin.String = value
    }

    object GroupMessage : SlackEntity() {
        override val value: kotlin.String = "GROUP_MESSAGE"
        override fun toString(): kotlin.String = value
    }

    object PrivateChannel : SlackEntity() {
        override val value: kotlin.String = "PRIVATE_CHANNEL"
        override fun toString(): kotlin.String = value
    }

    object PublicChannel : SlackEntity() {
        override val value: kotlin.String = "PUBLIC_CHANNEL"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : SlackEntity() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact only: fromValue("PUBLIC_CHANNEL") returns PublicChannel, while
         * fromValue("public_channel") returns a new SdkUnknown. An SdkUnknown built directly from
         * a known string is not equal to that object.
         */
        fun fromValue(str: kotlin.String): SlackEntity = when(str) {
            "DIRECT_MESSAGE" -> DirectMessage
            "GROUP_MESSAGE" -> GroupMessage
            "PRIVATE_CHANNEL" -> PrivateChannel
            "PUBLIC_CHANNEL" -> PublicChannel
            else -> SdkUnknown(str)
        }

        fun values(): List<SlackEntity> = listOf(DirectMessage, GroupMessage, PrivateChannel, PublicChannel)
    }
}
