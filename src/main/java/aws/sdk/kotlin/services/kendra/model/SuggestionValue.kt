/*
 * Wraps a single nullable SuggestionTextWithHighlights. It is set on a Builder in the invoke block
 * and copied into the property by build.
 */
package aws.sdk.kotlin.services.kendra.model

class SuggestionValue private constructor(builder: Builder) {
    val text: SuggestionTextWithHighlights? = builder.text

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SuggestionValue = Builder().apply(block).build()
    }

    class Builder {
        var text: SuggestionTextWithHighlights? = null

        @PublishedApi
        internal fun build(): SuggestionValue = SuggestionValue(this)
    }
}
