/*
 * Names a resource by resourceARN and carries a nullable list of Tag objects. The Builder holds
 * both until build copies them.
 */
package aws.sdk.kotlin.services.kendra.model

class TagResourceRequest private constructor(builder: Builder) {
    val resourceARN: kotlin.String? = builder.resourceARN
    val tags: List<Tag>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceRequest = Builder().apply(block).build()
    }

    class Builder {
        var resourceARN: kotlin.String? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)
    }
}
