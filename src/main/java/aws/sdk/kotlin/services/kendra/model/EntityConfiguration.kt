/*
 * Holds an entity id and its EntityType, both optional, filled through the Builder block passed to
 * the companion invoke; the private constructor reads each Builder field once.
 */
package aws.sdk.kotlin.services.kendra.model

class EntityConfiguration private constructor(builder: Builder) {
    val entityId: kotlin.String? = builder.entityId
    val entityType: EntityType? = builder.entityType

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): EntityConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var entityId: kotlin.String? = null
        var entityType: EntityType? = null

        @PublishedApi
        internal fun build(): EntityConfiguration = EntityConfiguration(this)
    }
}
