/*
 * Pairs a result identifier with a RelevanceType verdict. Both are null unless the builder block
 * sets them, and the object is read-only after build.
 */
package aws.sdk.kotlin.services.kendra.model

class RelevanceFeedback private constructor(builder: Builder) {
    val relevanceValue: RelevanceType? = builder.relevanceValue
    val resultId: kotlin.String? = builder.resultId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): RelevanceFeedback = Builder().apply(block).build()
    }

    class Builder {
        var relevanceValue: RelevanceType? = null
        var resultId: kotlin.String? = null

        @PublishedApi
        internal fun build(): RelevanceFeedback = RelevanceFeedback(this)
    }
}
