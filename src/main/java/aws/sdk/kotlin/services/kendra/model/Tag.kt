/*
 * Holds one key and value pair of nullable strings. build copies both from the Builder, so either
 * one can be null.
 */
package aws.sdk.kotlin.services.kendra.model

class Tag private constructor(builder: Builder) {
    val key: kotlin.String? = builder.key
    val value: kotlin.String? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Tag = Builder().apply(block).build()
    }

    class Builder {
        var key: kotlin.String? = null
        var value: kotlin.String? = null

        @PublishedApi
        internal fun build(): Tag = Tag(this)
    }
}
