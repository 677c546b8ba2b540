/*
 * Closed set of document content types, each a singleton whose value is the wire string, with
 * SdkUnknown keeping any other string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ContentType {
    abstract val value: kotlin.String

    object Html : ContentType() {
        override val value: kotlin.String = "HTML"
        override fun toString(): kotlin.String = value
    }

    object MsWord : ContentType() {
        override val value: kotlin.String = "MS_WORD"
        override fun toString(): kotlin.String = value
    }

    object Pdf : ContentType() {
        override val value: kotlin.String = "PDF"
        override fun toString(): kotlin.String = value
    }

    object PlainText : ContentType() {
        override val value: kotlin.String = "PLAIN_TEXT"
        override fun toString(): kotlin.String = value
    }

    object Ppt : ContentType() {
        override val value: kotlin.String = "PPT"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : ContentType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Exact, case-sensitive match: "PDF" gives Pdf, while "pdf" gives SdkUnknown("pdf"), whose
         * toString still returns "pdf".
         */
        fun fromValue(str: kotlin.String): ContentType = when (str) {
            "HTML" -> Html
            "MS_WORD" -> MsWord
            "PDF" -> Pdf
            "PLAIN_TEXT" -> PlainText
            "PPT" -> Ppt
            else -> SdkUnknown(str)
        }

        /**
         * Returns the five known types in declaration order, without SdkUnknown, so code that
         * loops over values() never sees an unknown entry.
         */
        fun values(): List<ContentType> = listOf(Html, MsWord, Pdf, PlainText, Ppt)
    }
}
