/*
 * Holds two nullable Int counts, one for query capacity and one for storage capacity. The type
 * checks no range, so zero or negative values pass through build unchanged, and null means not
 * set.
 */
package aws.sdk.kotlin.services.kendra.model

class CapacityUnitsConfiguration private constructor(builder: Builder) {
    val queryCapacityUnits: kotlin.Int? = builder.queryCapacityUnits
    val storageCapacityUnits: kotlin.Int? = builder.storageCapacityUnits

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CapacityUnitsConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var queryCapacityUnits: kotlin.Int? = null
        var storageCapacityUnits: kotlin.Int? = null

        @PublishedApi
        internal fun build(): CapacityUnitsConfiguration = CapacityUnitsConfiguration(this)
    }
}
