/*
 * Groups two nullable statistics objects, one for FAQs and one for text documents. Each is read
 * from the Builder once when build runs, so later Builder changes do not reach a built instance.
 */
package aws.sdk.kotlin.services.kendra.model

class IndexStatistics private constructor(builder: Builder) {
    val faqStatistics: FaqStatistics? = builder.faqStatistics
    val textDocumentStatistics: TextDocumentStatistics? = builder.textDocumentStatistics

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): IndexStatistics = Builder().apply(block).build()
    }

    class Builder {
        var faqStatistics: FaqStatistics? = null
        var textDocumentStatistics: TextDocumentStatistics? = null

        @PublishedApi
        internal fun build(): IndexStatistics = IndexStatistics(this)
    }
}
