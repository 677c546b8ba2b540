/*
 * Wraps a single nullable list of user strings, built through the companion invoke. The list is
 * null unless the block sets it.
 */
package aws.sdk.kotlin.services.kendra.model

class OneDriveUsers private constructor(builder: Builder) {
    val oneDriveUserList: List<kotlin.String>? = builder.oneDriveUserList

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): OneDriveUsers = Builder().apply(block).build()
    }

    class Builder {
        var oneDriveUserList: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): OneDriveUsers = OneDriveUsers(this)
    }
}
