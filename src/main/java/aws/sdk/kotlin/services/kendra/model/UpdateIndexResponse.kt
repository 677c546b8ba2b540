/*
 * No fields. invoke applies the block to an empty Builder, and build returns a new instance.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateIndexResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIndexResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): UpdateIndexResponse = UpdateIndexResponse(this)
    }
}
