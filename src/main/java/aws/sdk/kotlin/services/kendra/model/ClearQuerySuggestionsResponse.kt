/*
 * Empty result of clearing suggestions: it has no fields, so invoke with an empty block still
 * yields a valid instance.
 */
package aws.sdk.kotlin.services.kendra.model

class ClearQuerySuggestionsResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ClearQuerySuggestionsResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): ClearQuerySuggestionsResponse = ClearQuerySuggestionsResponse(this)
    }
}
