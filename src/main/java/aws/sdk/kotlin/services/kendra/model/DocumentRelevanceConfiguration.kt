/*
 * Pairs an optional name with an optional Relevance, filled in through a Builder whose values are
 * read once, when build passes it to the private constructor.
 */
package aws.sdk.kotlin.services.kendra.model

class DocumentRelevanceConfiguration private constructor(builder: Builder) {
    val name: kotlin.String? = builder.name
    val relevance: Relevance? = builder.relevance

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentRelevanceConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var name: kotlin.String? = null
        var relevance: Relevance? = null

        @PublishedApi
        internal fun build(): DocumentRelevanceConfiguration = DocumentRelevanceConfiguration(this)
    }
}
