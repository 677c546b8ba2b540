/*
 * Names a resource by resourceARN and lists tag keys as plain strings, unlike TagResourceRequest,
 * which takes whole Tag objects.
 */
package aws.sdk.kotlin.services.kendra.model

class UntagResourceRequest private constructor(builder: Builder) {
    val resourceARN: kotlin.String? = builder.resourceARN
    val tagKeys: List<kotlin.String>? = builder.tagKeys

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    class Builder {
        var resourceARN: kotlin.String? = null
        var tagKeys: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)
    }
}
