/*
 * Returns a nullable list of GroupSummary, each a group id with a Long ordering id, plus a
 * nullable nextToken String; both are read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class ListGroupsOlderThanOrderingIdResponse private constructor(builder: Builder) {
    val groupsSummaries: List<GroupSummary>? = builder.groupsSummaries
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListGroupsOlderThanOrderingIdResponse = Builder().apply(block).build()
    }

    class Builder {
        var groupsSummaries: List<GroupSummary>? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListGroupsOlderThanOrderingIdResponse = ListGroupsOlderThanOrderingIdResponse(this)
    }
}
