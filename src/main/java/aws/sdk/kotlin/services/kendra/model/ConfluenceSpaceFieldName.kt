/*
 * Closed set of space field names, each a singleton with an upper-case wire string, plus
 * SdkUnknown for any other string, so parsing never fails.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ConfluenceSpaceFieldName {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object DisplayUrl : ConfluenceSpaceFieldName() {
        override val value: kotlin.String = "DISPLAY_URL"
        override fun toString(): kotlin.String = value
    }

    object ItemType : ConfluenceSpaceFieldName() {
        override val value: kotlin.String = "ITEM_TYPE"
        override fun toString(): kotlin.String = value
    }

    object SpaceKey : ConfluenceSpaceFieldName() {
        override val value: kotlin.String = "SPACE_KEY"
        override fun toString(): kotlin.String = value
    }

    object Url : ConfluenceSpaceFieldName() {
        override val value: kotlin.String = "URL"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : ConfluenceSpaceFieldName() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact: "SPACE_KEY" gives SpaceKey, while "space_key" gives
         * SdkUnknown("space_key"). Two SdkUnknown values with equal text compare equal because it
         * is a data class.
         */
        fun fromValue(str: kotlin.String): ConfluenceSpaceFieldName = when(str) {
            "DISPLAY_URL" -> DisplayUrl
            "ITEM_TYPE" -> ItemType
            "SPACE_KEY" -> SpaceKey
            "URL" -> Url
            else -> SdkUnknown(str)
        }

        /**
         * Holds only the four known names; a new name must be added both here and in fromValue, or
         * it will parse as SdkUnknown.
         */
        fun values(): List<ConfluenceSpaceFieldName> = listOf(DisplayUrl, ItemType, SpaceKey, Url)
    }
}
