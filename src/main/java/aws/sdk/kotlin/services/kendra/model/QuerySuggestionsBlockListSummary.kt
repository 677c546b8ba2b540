/*
 * Summarises one block list: identifier, name, status, item count, and created and updated times.
 * All of these are nullable and set through the builder block passed to the companion invoke.
 */
package aws.sdk.kotlin.services.kendra.model

class QuerySuggestionsBlockListSummary private constructor(builder: Builder) {
    /**
     * Both timestamps use the smithy runtime Instant type, not a JDK time class.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    val id: kotlin.String? = builder.id
    val itemCount: kotlin.Int? = builder.itemCount
    val name: kotlin.String? = builder.name
    /**
     * May hold SdkUnknown when the status was parsed from a string that
     * QuerySuggestionsBlockListStatus does not list.
     */
    val status: QuerySuggestionsBlockListStatus? = builder.status
    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): QuerySuggestionsBlockListSummary = Builder().apply(block).build()
    }

    class Builder {
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var id: kotlin.String? = null
        var itemCount: kotlin.Int? = null
        var name: kotlin.String? = null
        var status: QuerySuggestionsBlockListStatus? = null
        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): QuerySuggestionsBlockListSummary = QuerySuggestionsBlockListSummary(this)
    }
}
