/*
 * Has no fields. invoke applies the block to an empty Builder, and build returns a new instance.
 */
package aws.sdk.kotlin.services.kendra.model

class TagResourceResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)
    }
}
