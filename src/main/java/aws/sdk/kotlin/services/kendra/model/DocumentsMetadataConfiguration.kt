/*
 * Wraps one optional s3Prefix string, set through the Builder that the companion invoke fills and
 * builds; an untouched Builder gives a null prefix.
 */
package aws.sdk.kotlin.services.kendra.model

class DocumentsMetadataConfiguration private constructor(builder: Builder) {
    val s3Prefix: kotlin.String? = builder.s3Prefix

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentsMetadataConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var s3Prefix: kotlin.String? = null

        @PublishedApi
        internal fun build(): DocumentsMetadataConfiguration = DocumentsMetadataConfiguration(this)
    }
}
