/*
 * Pairs a group id with a Long ordering id, both nullable, filled through the Builder block;
 * ListGroupsOlderThanOrderingIdResponse returns a list of these.
 */
package aws.sdk.kotlin.services.kendra.model

class GroupSummary private constructor(builder: Builder) {
    val groupId: kotlin.String? = builder.groupId
    val orderingId: kotlin.Long? = builder.orderingId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GroupSummary = Builder().apply(block).build()
    }

    class Builder {
        var groupId: kotlin.String? = null
        var orderingId: kotlin.Long? = null

        @PublishedApi
        internal fun build(): GroupSummary = GroupSummary(this)
    }
}
