/*
 * Holds a nullable status, ordering id, failure reason and two timestamps, each read from the
 * Builder when the companion invoke calls build.
 */
package aws.sdk.kotlin.services.kendra.model

// One PutPrincipalMapping call for a group, as DescribePrincipalMapping reports it.
class GroupOrderingIdSummary private constructor(builder: Builder) {
    /**
     * Nullable like every field here, so a caller must not assume it is set even when the status
     * shows a failure.
     */
    val failureReason: kotlin.String? = builder.failureReason
    val lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedAt
    /**
     * A Long, matching the orderingId on ListGroupsOlderThanOrderingIdRequest and GroupSummary.
     */
    val orderingId: kotlin.Long? = builder.orderingId
    val receivedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.receivedAt
    val status: PrincipalMappingStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GroupOrderingIdSummary = Builder().apply(block).build()
    }

    class Builder {
        var failureReason: kotlin.String? = null
        var lastUpdatedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var orderingId: kotlin.Long? = null
        var receivedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var status: PrincipalMappingStatus? = null

        @PublishedApi
        internal fun build(): GroupOrderingIdSummary = GroupOrderingIdSummary(this)
    }
}
