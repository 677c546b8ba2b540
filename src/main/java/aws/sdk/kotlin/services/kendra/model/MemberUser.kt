/*
 * Holds one user identifier that is read-only once built. The only way to make one is the
 * companion invoke, which configures a Builder and builds it.
 */
package aws.sdk.kotlin.services.kendra.model

class MemberUser private constructor(builder: Builder) {
    val userId: kotlin.String? = builder.userId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): MemberUser = Builder().apply(block).build()
    }

    class Builder {
        var userId: kotlin.String? = null

        @PublishedApi
        internal fun build(): MemberUser = MemberUser(this)
    }
}
