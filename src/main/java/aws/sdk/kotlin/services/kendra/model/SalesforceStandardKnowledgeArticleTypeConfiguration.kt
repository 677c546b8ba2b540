/*
 * Configures the standard knowledge article type with title and data field names plus field
 * mappings. Unlike the custom type it has no name, and it fills the single standard slot in
 * SalesforceKnowledgeArticleConfiguration.
 */
package aws.sdk.kotlin.services.kendra.model

class SalesforceStandardKnowledgeArticleTypeConfiguration private constructor(builder: Builder) {
    val documentDataFieldName: kotlin.String? = builder.documentDataFieldName
    val documentTitleFieldName: kotlin.String? = builder.documentTitleFieldName
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SalesforceStandardKnowledgeArticleTypeConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var documentDataFieldName: kotlin.String? = null
        var documentTitleFieldName: kotlin.String? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null

        @PublishedApi
        internal fun build(): SalesforceStandardKnowledgeArticleTypeConfiguration = SalesforceStandardKnowledgeArticleTypeConfiguration(this)
    }
}
