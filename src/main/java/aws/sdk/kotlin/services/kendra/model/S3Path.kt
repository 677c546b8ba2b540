/*
 * Names one S3 object by bucket and key. Both are nullable strings set in the builder block and
 * fixed once invoke returns.
 */
package aws.sdk.kotlin.services.kendra.model

class S3Path private constructor(builder: Builder) {
    val bucket: kotlin.String? = builder.bucket
    val key: kotlin.String? = builder.key

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): S3Path = Builder().apply(block).build()
    }

    class Builder {
        var bucket: kotlin.String? = null
        var key: kotlin.String? = null

        @PublishedApi
        internal fun build(): S3Path = S3Path(this)
    }
}
