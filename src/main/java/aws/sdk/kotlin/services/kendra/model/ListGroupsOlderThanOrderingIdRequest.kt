/*
 * Carries the input for listing groups against an ordering id: a data source id, an index id,
 * maxResults, nextToken and a Long orderingId, all nullable.
 */
package aws.sdk.kotlin.services.kendra.model

class ListGroupsOlderThanOrderingIdRequest private constructor(builder: Builder) {
    val dataSourceId: kotlin.String? = builder.dataSourceId
    val indexId: kotlin.String? = builder.indexId
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken
    /**
     * Same Long type as GroupSummary.orderingId, so a value from a returned summary can be set
     * here unchanged.
     */
    val orderingId: kotlin.Long? = builder.orderingId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListGroupsOlderThanOrderingIdRequest = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceId: kotlin.String? = null
        var indexId: kotlin.String? = null
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null
        var orderingId: kotlin.Long? = null

        @PublishedApi
        internal fun build(): ListGroupsOlderThanOrderingIdRequest = ListGroupsOlderThanOrderingIdRequest(this)
    }
}
