/*
 * Wraps one nullable list of Principal values, set through the Builder that the companion invoke
 * fills; an unset list stays null rather than empty.
 */
package aws.sdk.kotlin.services.kendra.model

class HierarchicalPrincipal private constructor(builder: Builder) {
    val principalList: List<Principal>? = builder.principalList

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): HierarchicalPrincipal = Builder().apply(block).build()
    }

    class Builder {
        var principalList: List<Principal>? = null

        @PublishedApi
        internal fun build(): HierarchicalPrincipal = HierarchicalPrincipal(this)
    }
}
