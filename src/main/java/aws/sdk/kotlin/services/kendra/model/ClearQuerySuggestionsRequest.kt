/*
 * Immutable request naming, by indexId alone, the index whose query suggestions are to be cleared;
 * it is built through invoke, and indexId is null unless set.
 */
package aws.sdk.kotlin.services.kendra.model

class ClearQuerySuggestionsRequest private constructor(builder: Builder) {
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ClearQuerySuggestionsRequest = Builder().apply(block).build()
    }

    class Builder {
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): ClearQuerySuggestionsRequest = ClearQuerySuggestionsRequest(this)
    }
}
