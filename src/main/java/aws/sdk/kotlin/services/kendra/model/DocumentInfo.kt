/*
 * Pairs a documentId with an optional list of DocumentAttribute entries, built once through
 * invoke; the list may be null, empty, or hold several attributes.
 */
package aws.sdk.kotlin.services.kendra.model

class DocumentInfo private constructor(builder: Builder) {
    val attributes: List<DocumentAttribute>? = builder.attributes
    val documentId: kotlin.String? = builder.documentId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentInfo = Builder().apply(block).build()
    }

    class Builder {
        var attributes: List<DocumentAttribute>? = null
        var documentId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DocumentInfo = DocumentInfo(this)
    }
}
