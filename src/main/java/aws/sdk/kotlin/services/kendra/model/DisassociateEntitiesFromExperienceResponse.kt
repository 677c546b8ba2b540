/*
 * Holds the list of FailedEntity entries returned by the call; null means the field was never set,
 * while an empty list is a distinct, set value.
 */
package aws.sdk.kotlin.services.kendra.model

class DisassociateEntitiesFromExperienceResponse private constructor(builder: Builder) {
    val failedEntityList: List<FailedEntity>? = builder.failedEntityList

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DisassociateEntitiesFromExperienceResponse = Builder().apply(block).build()
    }

    class Builder {
        var failedEntityList: List<FailedEntity>? = null

        @PublishedApi
        internal fun build(): DisassociateEntitiesFromExperienceResponse = DisassociateEntitiesFromExperienceResponse(this)
    }
}
