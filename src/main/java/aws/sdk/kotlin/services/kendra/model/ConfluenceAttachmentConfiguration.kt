/*
 * Settings for attachment handling: a flag saying whether attachments are crawled, and a nullable
 * list of field mappings for them.
 */
package aws.sdk.kotlin.services.kendra.model

class ConfluenceAttachmentConfiguration private constructor(builder: Builder) {
    val attachmentFieldMappings: List<ConfluenceAttachmentToIndexFieldMapping>? = builder.attachmentFieldMappings
    val crawlAttachments: kotlin.Boolean = builder.crawlAttachments

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluenceAttachmentConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var attachmentFieldMappings: List<ConfluenceAttachmentToIndexFieldMapping>? = null
        /**
         * Unlike the other fields, this one is never null: if the invoke block leaves it alone, it
         * is false.
         */
        var crawlAttachments: kotlin.Boolean = false

        @PublishedApi
        internal fun build(): ConfluenceAttachmentConfiguration = ConfluenceAttachmentConfiguration(this)
    }
}
