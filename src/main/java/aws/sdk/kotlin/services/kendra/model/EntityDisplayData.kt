/*
 * Carries five optional name strings for showing an entity. Each value is read from the Builder
 * when build runs, so changing the Builder afterwards leaves a built object unchanged; fields the
 * block never sets are null.
 */
package aws.sdk.kotlin.services.kendra.model

class EntityDisplayData private constructor(builder: Builder) {
    val firstName: kotlin.String? = builder.firstName
    val groupName: kotlin.String? = builder.groupName
    val identifiedUserName: kotlin.String? = builder.identifiedUserName
    val lastName: kotlin.String? = builder.lastName
    val userName: kotlin.String? = builder.userName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): EntityDisplayData = Builder().apply(block).build()
    }

    class Builder {
        var firstName: kotlin.String? = null
        var groupName: kotlin.String? = null
        var identifiedUserName: kotlin.String? = null
        var lastName: kotlin.String? = null
        var userName: kotlin.String? = null

        @PublishedApi
        internal fun build(): EntityDisplayData = EntityDisplayData(this)
    }
}
