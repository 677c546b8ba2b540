/*
 * Combines a nullable text string with a nullable list of SuggestionHighlight entries, each a pair
 * of begin and end offsets. build copies both from the Builder.
 */
package aws.sdk.kotlin.services.kendra.model

class SuggestionTextWithHighlights private constructor(builder: Builder) {
    val highlights: List<SuggestionHighlight>? = builder.highlights
    val text: kotlin.String? = builder.text

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SuggestionTextWithHighlights = Builder().apply(block).build()
    }

    class Builder {
        var highlights: List<SuggestionHighlight>? = null
        var text: kotlin.String? = null

        @PublishedApi
        internal fun build(): SuggestionTextWithHighlights = SuggestionTextWithHighlights(this)
    }
}
