/*
 * Holds attachment settings for standard objects: a title field name and field mappings. Unlike
 * the standard object and knowledge article configurations, it has no data field name, and both
 * values are nullable and set in the builder block.
 */
package aws.sdk.kotlin.services.kendra.model

class SalesforceStandardObjectAttachmentConfiguration private constructor(builder: Builder) {
    val documentTitleFieldName: kotlin.String? = builder.documentTitleFieldName
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SalesforceStandardObjectAttachmentConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var documentTitleFieldName: kotlin.String? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null

        @PublishedApi
        internal fun build(): SalesforceStandardObjectAttachmentConfiguration = SalesforceStandardObjectAttachmentConfiguration(this)
    }
}
