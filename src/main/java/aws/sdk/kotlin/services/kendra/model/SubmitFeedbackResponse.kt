/*
 * Carries no fields. invoke runs the block on an empty Builder, and build then creates a fresh
 * instance.
 */
package aws.sdk.kotlin.services.kendra.model

class SubmitFeedbackResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SubmitFeedbackResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): SubmitFeedbackResponse = SubmitFeedbackResponse(this)
    }
}
