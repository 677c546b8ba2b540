/*
 * Holds the input for a query suggestion call: an index id, the query text and an optional maximum
 * suggestion count. None of them is checked here, and a field left unset stays null after build.
 */
package aws.sdk.kotlin.services.kendra.model

class GetQuerySuggestionsRequest private constructor(builder: Builder) {
    val indexId: kotlin.String? = builder.indexId
    val maxSuggestionsCount: kotlin.Int? = builder.maxSuggestionsCount
    val queryText: kotlin.String? = builder.queryText

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GetQuerySuggestionsRequest = Builder().apply(block).build()
    }

    class Builder {
        var indexId: kotlin.String? = null
        var maxSuggestionsCount: kotlin.Int? = null
        var queryText: kotlin.String? = null

        @PublishedApi
        internal fun build(): GetQuerySuggestionsRequest = GetQuerySuggestionsRequest(this)
    }
}
