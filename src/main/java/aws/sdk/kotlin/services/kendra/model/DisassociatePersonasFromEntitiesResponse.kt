/*
 * Returns FailedEntity entries in a nullable list, the same shape as the experience disassociate
 * response; an unset list is null, not empty.
 */
package aws.sdk.kotlin.services.kendra.model

class DisassociatePersonasFromEntitiesResponse private constructor(builder: Builder) {
    val failedEntityList: List<FailedEntity>? = builder.failedEntityList

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociatePersonasFromEntitiesResponse = Builder().apply(block).build()
    }

    class Builder {
        var failedEntityList: List<FailedEntity>? = null

        @PublishedApi
        internal fun build(): DisassociatePersonasFromEntitiesResponse = DisassociatePersonasFromEntitiesResponse(this)
    }
}
