/*
 * Records one click: the clicked result's id, and the click time as a smithy runtime Instant. Both
 * are nullable and are read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class ClickFeedback private constructor(builder: Builder) {
    val clickTime: aws.smithy.kotlin.runtime.time.Instant? = builder.clickTime
    val resultId: kotlin.String? = builder.resultId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ClickFeedback = Builder().apply(block).build()
    }

    class Builder {
        var clickTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var resultId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ClickFeedback = ClickFeedback(this)
    }
}
