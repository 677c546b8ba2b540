/*
 * Holds three nullable tuning values taken from the builder block: a duration string, a freshness
 * flag and an importance Int. The duration is kept as a plain string and is not parsed here.
 */
package aws.sdk.kotlin.services.kendra.model

class Relevance private constructor(builder: Builder) {
    val duration: kotlin.String? = builder.duration
    val freshness: kotlin.Boolean? = builder.freshness
    val importance: kotlin.Int? = builder.importance

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Relevance = Builder().apply(block).build()
    }

    class Builder {
        var duration: kotlin.String? = null
        var freshness: kotlin.Boolean? = null
        var importance: kotlin.Int? = null

        @PublishedApi
        internal fun build(): Relevance = Relevance(this)
    }
}
