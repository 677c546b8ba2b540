/*
 * Holds an immutable pair of data source and group identifiers. It can only be built through the
 * companion invoke, which runs the caller's block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.kendra.model

class MemberGroup private constructor(builder: Builder) {
    val dataSourceId: kotlin.String? = builder.dataSourceId
    val groupId: kotlin.String? = builder.groupId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): MemberGroup = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceId: kotlin.String? = null
        var groupId: kotlin.String? = null

        @PublishedApi
        internal fun build(): MemberGroup = MemberGroup(this)
    }
}
