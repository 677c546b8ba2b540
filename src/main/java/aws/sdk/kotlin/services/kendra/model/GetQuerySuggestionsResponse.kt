package aws.sdk.kotlin.services.kendra.model

/**
 * The constructor is private, so instances come only from the companion invoke or from copy. Both
 * fields may stay null.
 */
class GetQuerySuggestionsResponse private constructor(builder: Builder) {
    /**
     * A unique identifier for a list of suggested queries.
     */
    val querySuggestionsId: kotlin.String? = builder.querySuggestionsId
    /**
     * A list of suggested queries that complete or extend the input text.
     */
    val suggestions: List<aws.sdk.kotlin.services.kendra.model.Suggestion>? = builder.suggestions
    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetQuerySuggestionsResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("GetQuerySuggestionsResponse(")
        append("querySuggestionsId=$querySuggestionsId,")
        append("suggestions=$suggestions)")
    }

    /**
     * A null field adds 0, so a response with both fields null hashes to 0. Fields are folded in
     * the same order that equals compares them.
     */
    override fun hashCode(): kotlin.Int {
        var result = querySuggestionsId?.hashCode() ?: 0
        result = 31 * result + (suggestions?.hashCode() ?: 0)
        return result
    }

    override final operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetQuerySuggestionsResponse

        if (querySuggestionsId != other.querySuggestionsId) return false
        if (suggestions != other.suggestions) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so only the fields set in block change. The
     * suggestions list reference is reused, not rebuilt.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): GetQuerySuggestionsResponse = Builder(this).apply(block).build()
    class Builder {
        /**
         * A unique identifier for a list of suggested queries.
         */
        var querySuggestionsId: kotlin.String? = null
        /**
         * A list of suggested queries that complete or extend the input text.
         */
        var suggestions: List<aws.sdk.kotlin.services.kendra.model.Suggestion>? = null

        constructor() {
        }

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kendra.model.GetQuerySuggestionsResponse) : this() {
            this.querySuggestionsId = x.querySuggestionsId
            this.suggestions = x.suggestions
        }

        @PublishedApi
        internal fun build(): GetQuerySuggestionsResponse = GetQuerySuggestionsResponse(this)
    }
}
