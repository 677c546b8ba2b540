/*
 * Carries an experience id, its indexId and a list of EntityConfiguration entries for a
 * disassociate call; the list reference is stored as the builder held it, and may be null or
 * empty.
 */
package aws.sdk.kotlin.services.kendra.model

class DisassociateEntitiesFromExperienceRequest private constructor(builder: Builder) {
    val entityList: List<EntityConfiguration>? = builder.entityList
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateEntitiesFromExperienceRequest = Builder().apply(block).build()
    }

    class Builder {
        var entityList: List<EntityConfiguration>? = null
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DisassociateEntitiesFromExperienceRequest = DisassociateEntitiesFromExperienceRequest(this)
    }
}
