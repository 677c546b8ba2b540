/*
 * Identifies a principal mapping lookup by index, group and data source ids, held as three
 * nullable strings; invoke builds it from a block, and any id not assigned there stays null.
 */
package aws.sdk.kotlin.services.kendra.model

class DescribePrincipalMappingRequest private constructor(builder: Builder) {
    val dataSourceId: kotlin.String? = builder.dataSourceId
    val groupId: kotlin.String? = builder.groupId
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribePrincipalMappingRequest = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceId: kotlin.String? = null
        var groupId: kotlin.String? = null
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribePrincipalMappingRequest = DescribePrincipalMappingRequest(this)
    }
}
