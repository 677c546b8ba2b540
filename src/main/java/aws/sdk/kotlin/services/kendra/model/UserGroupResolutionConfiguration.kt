/*
 * Wraps a single nullable UserGroupResolutionMode. The companion invoke applies the caller's block
 * to a new Builder, and build copies the mode into the read-only val.
 */
package aws.sdk.kotlin.services.kendra.model

class UserGroupResolutionConfiguration private constructor(builder: Builder) {
    val userGroupResolutionMode: UserGroupResolutionMode? = builder.userGroupResolutionMode

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UserGroupResolutionConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var userGroupResolutionMode: UserGroupResolutionMode? = null

        @PublishedApi
        internal fun build(): UserGroupResolutionConfiguration = UserGroupResolutionConfiguration(this)
    }
}
