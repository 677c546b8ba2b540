/*
 * Bundles an index id and a query id with two nullable feedback lists, one of click items and one
 * of relevance items. All four are copied from the Builder when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class SubmitFeedbackRequest private constructor(builder: Builder) {
    /**
     * Either list may be null or empty; nothing here requires one of them to be set.
     */
    val clickFeedbackItems: List<ClickFeedback>? = builder.clickFeedbackItems
    val indexId: kotlin.String? = builder.indexId
    val queryId: kotlin.String? = builder.queryId
    val relevanceFeedbackItems: List<RelevanceFeedback>? = builder.relevanceFeedbackItems

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SubmitFeedbackRequest = Builder().apply(block).build()
    }

    class Builder {
        var clickFeedbackItems: List<ClickFeedback>? = null
        var indexId: kotlin.String? = null
        var queryId: kotlin.String? = null
        var relevanceFeedbackItems: List<RelevanceFeedback>? = null

        @PublishedApi
        internal fun build(): SubmitFeedbackRequest = SubmitFeedbackRequest(this)
    }
}
