/*
 * Groups a name with a PrincipalType and a ReadAccessType, both sealed value types defined
 * alongside. All three stay null unless they are set in the builder block.
 */
package aws.sdk.kotlin.services.kendra.model

class Principal private constructor(builder: Builder) {
    val access: ReadAccessType? = builder.access
    val name: kotlin.String? = builder.name
    val type: PrincipalType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Principal = Builder().apply(block).build()
    }

    class Builder {
        var access: ReadAccessType? = null
        var name: kotlin.String? = null
        var type: PrincipalType? = null

        @PublishedApi
        internal fun build(): Principal = Principal(this)
    }
}
