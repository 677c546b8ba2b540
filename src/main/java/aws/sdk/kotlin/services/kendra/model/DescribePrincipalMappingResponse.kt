/*
 * Returns the index, data source and group ids together with a list of GroupOrderingIdSummary
 * entries; the list is taken from the builder as is, so its order is whatever the builder
 * received.
 */
package aws.sdk.kotlin.services.kendra.model

class DescribePrincipalMappingResponse private constructor(builder: Builder) {
    val dataSourceId: kotlin.String? = builder.dataSourceId
    val groupId: kotlin.String? = builder.groupId
    /**
     * Null when unset, which differs from an empty list assigned on the builder.
     */
    val groupOrderingIdSummaries: List<GroupOrderingIdSummary>? = builder.groupOrderingIdSummaries
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePrincipalMappingResponse = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceId: kotlin.String? = null
        var groupId: kotlin.String? = null
        var groupOrderingIdSummaries: List<GroupOrderingIdSummary>? = null
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribePrincipalMappingResponse = DescribePrincipalMappingResponse(this)
    }
}
