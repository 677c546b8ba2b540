/*
 * Holds a byte total as a Long and a document count as an Int, both non-null.
 */
package aws.sdk.kotlin.services.kendra.model

class TextDocumentStatistics private constructor(builder: Builder) {
    val indexedTextBytes: kotlin.Long = builder.indexedTextBytes
    val indexedTextDocumentsCount: kotlin.Int = builder.indexedTextDocumentsCount

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): TextDocumentStatistics = Builder().apply(block).build()
    }

    class Builder {
        /**
         * Both counters start at zero, so a value left unset reads as 0 rather than null.
         */
        var indexedTextBytes: kotlin.Long = 0L
        var indexedTextDocumentsCount: kotlin.Int = 0

        @PublishedApi
        internal fun build(): TextDocumentStatistics = TextDocumentStatistics(this)
    }
}
