/*
 * Holds a nullable list of FaqSummary and a nullable nextToken String, both set through the
 * Builder; the private constructor leaves the companion invoke as the way to make one.
 */
package aws.sdk.kotlin.services.kendra.model

class ListFaqsResponse private constructor(builder: Builder) {
    val faqSummaryItems: List<FaqSummary>? = builder.faqSummaryItems
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListFaqsResponse = Builder().apply(block).build()
    }

    class Builder {
        var faqSummaryItems: List<FaqSummary>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListFaqsResponse = ListFaqsResponse(this)
    }
}
