/*
 * Describes one entity by id and EntityType, with an optional nested EntityDisplayData holding its
 * names. All three values are nullable and come from the Builder that the companion invoke fills
 * and builds.
 */
package aws.sdk.kotlin.services.kendra.model

class ExperienceEntitiesSummary private constructor(builder: Builder) {
    val displayData: EntityDisplayData? = builder.displayData
    val entityId: kotlin.String? = builder.entityId
    val entityType: EntityType? = builder.entityType

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ExperienceEntitiesSummary = Builder().apply(block).build()
    }

    class Builder {
        var displayData: EntityDisplayData? = null
        var entityId: kotlin.String? = null
        var entityType: EntityType? = null

        @PublishedApi
        internal fun build(): ExperienceEntitiesSummary = ExperienceEntitiesSummary(this)
    }
}
