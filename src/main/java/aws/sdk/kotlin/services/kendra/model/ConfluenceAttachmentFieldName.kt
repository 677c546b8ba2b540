/*
 * Closed set of attachment field names, each a singleton whose value is an upper-case wire string.
 * fromValue maps a string to its object and falls back to SdkUnknown, so an unlisted name still
 * parses and keeps its text.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ConfluenceAttachmentFieldName {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Author : ConfluenceAttachmentFieldName() {
        override val value: kotlin.String = "AUTHOR"
        override fun toString(): kotlin.String = value
    }

    object ContentType : ConfluenceAttachmentFieldName() {
        override val value: kotlin.String = "CONTENT_TYPE"
        override fun toString(): kotlin.String = value
    }

    object CreatedDate : ConfluenceAttachmentFieldName() {
        override val value: kotlin.String = "CREATED_DATE"
        override fun toString(): kotlin.String = value
    }

    object DisplayUrl : ConfluenceAttachmentFieldName() {
        override val value: kotlin.String = "DISPLAY_URL"
        override fun toString(): kotlin.String = value
    }

    object FileSize : ConfluenceAttachmentFieldName() {
        override val value: kotlin.String = "FILE_SIZE"
        override fun toString(): kotlin.String = value
    }

    object Url : ConfluenceAttachmentFieldName() {
        override val value: kotlin.String = "URL"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : ConfluenceAttachmentFieldName() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Exact, case-sensitive match on the wire string: "FILE_SIZE" gives FileSize, while
         * "FileSize" or "file_size" becomes SdkUnknown holding that text.
         */
        fun fromValue(str: kotlin.String): ConfluenceAttachmentFieldName = when(str) {
            "AUTHOR" -> Author
            "CONTENT_TYPE" -> ContentType
            "CREATED_DATE" -> CreatedDate
            "DISPLAY_URL" -> DisplayUrl
            "FILE_SIZE" -> FileSize
            "URL" -> Url
            else -> SdkUnknown(str)
        }

        /**
         * Returns the six known names in declaration order; SdkUnknown is not included, so callers
         * listing choices see only recognized values.
         */
        fun values(): List<ConfluenceAttachmentFieldName> = listOf(Author, ContentType, CreatedDate, DisplayUrl, FileSize, Url)
    }
}
