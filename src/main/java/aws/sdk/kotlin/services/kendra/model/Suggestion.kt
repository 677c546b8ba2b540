/*
 * Pairs a nullable id with a nullable SuggestionValue that holds the text and highlights. Both are
 * copied from the Builder when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class Suggestion private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id
    val value: SuggestionValue? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Suggestion = Builder().apply(block).build()
    }

    class Builder {
        var id: kotlin.String? = null
        var value: SuggestionValue? = null

        @PublishedApi
        internal fun build(): Suggestion = Suggestion(this)
    }
}
