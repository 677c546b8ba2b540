/*
 * Carries an id, its indexId and a list of plain string entity ids, unlike the EntityConfiguration
 * list of the experience request; all three stay null unless the builder block sets them.
 */
package aws.sdk.kotlin.services.kendra.model

class DisassociatePersonasFromEntitiesRequest private constructor(builder: Builder) {
    val entityIds: List<kotlin.String>? = builder.entityIds
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociatePersonasFromEntitiesRequest = Builder().apply(block).build()
    }

    class Builder {
        var entityIds: List<kotlin.String>? = null
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DisassociatePersonasFromEntitiesRequest = DisassociatePersonasFromEntitiesRequest(this)
    }
}
