/*
 * No fields. The invoke block runs against an empty Builder, and build returns a new instance.
 */
package aws.sdk.kotlin.services.kendra.model

class UntagResourceResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): UntagResourceResponse = UntagResourceResponse(this)
    }
}
