/*
 * Wraps a single role ARN string in an immutable object made through invoke and Builder; nothing
 * here checks its format, so any string, or null, passes through.
 */
package aws.sdk.kotlin.services.kendra.model

class CustomDocumentEnrichmentConfiguration private constructor(builder: Builder) {
    val roleArn: kotlin.String? = builder.roleArn

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CustomDocumentEnrichmentConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): CustomDocumentEnrichmentConfiguration = CustomDocumentEnrichmentConfiguration(this)
    }
}
