/*
 * Holds a begin offset and an end offset, both nullable Int, copied from the Builder. Values are
 * stored exactly as given, including null.
 */
package aws.sdk.kotlin.services.kendra.model

class SuggestionHighlight private constructor(builder: Builder) {
    val beginOffset: kotlin.Int? = builder.beginOffset
    val endOffset: kotlin.Int? = builder.endOffset

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SuggestionHighlight = Builder().apply(block).build()
    }

    class Builder {
        var beginOffset: kotlin.Int? = null
        var endOffset: kotlin.Int? = null

        @PublishedApi
        internal fun build(): SuggestionHighlight = SuggestionHighlight(this)
    }
}
