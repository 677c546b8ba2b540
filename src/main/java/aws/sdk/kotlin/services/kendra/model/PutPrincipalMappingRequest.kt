/*
 * Carries the inputs for putting a principal mapping: index and data source identifiers, a group
 * identifier, its GroupMembers, an ordering number and a role string. The object is assembled once
 * through the companion invoke and is read-only afterwards.
 */
package aws.sdk.kotlin.services.kendra.model

class PutPrincipalMappingRequest private constructor(builder: Builder) {
    val dataSourceId: kotlin.String? = builder.dataSourceId
    val groupId: kotlin.String? = builder.groupId
    val groupMembers: GroupMembers? = builder.groupMembers
    val indexId: kotlin.String? = builder.indexId
    /**
     * Uses a Long rather than an Int, so values above 2,147,483,647 fit. It is null when not set.
     */
    val orderingId: kotlin.Long? = builder.orderingId
    val roleArn: kotlin.String? = builder.roleArn

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): PutPrincipalMappingRequest = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceId: kotlin.String? = null
        var groupId: kotlin.String? = null
        var groupMembers: GroupMembers? = null
        var indexId: kotlin.String? = null
        var orderingId: kotlin.Long? = null
        var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): PutPrincipalMappingRequest = PutPrincipalMappingRequest(this)
    }
}
