/*
 * Lists a group's members as two separate nullable lists, one of MemberGroup and one of
 * MemberUser, both set through the Builder that the companion invoke fills.
 */
package aws.sdk.kotlin.services.kendra.model

class GroupMembers private constructor(builder: Builder) {
    val memberGroups: List<MemberGroup>? = builder.memberGroups
    val memberUsers: List<MemberUser>? = builder.memberUsers

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): GroupMembers = Builder().apply(block).build()
    }

    class Builder {
        var memberGroups: List<MemberGroup>? = null
        var memberUsers: List<MemberUser>? = null

        @PublishedApi
        internal fun build(): GroupMembers = GroupMembers(this)
    }
}
