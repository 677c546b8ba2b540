/*
 * Has no fields. invoke runs the block on an empty Builder, and build makes a new instance.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateDataSourceResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDataSourceResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): UpdateDataSourceResponse = UpdateDataSourceResponse(this)
    }
}
