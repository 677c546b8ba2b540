/*
 * Carries the crawl settings for one kind of ServiceNow content: whether attachments are crawled,
 * include and exclude file patterns, field names and field mappings. All values are nullable and
 * are taken from the Builder in one step when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class ServiceNowKnowledgeArticleConfiguration private constructor(builder: Builder) {
    /**
     * This Boolean is nullable, unlike the flags in Search, so null (not set) stays distinct from
     * false.
     */
    val crawlAttachments: kotlin.Boolean? = builder.crawlAttachments
    val documentDataFieldName: kotlin.String? = builder.documentDataFieldName
    val documentTitleFieldName: kotlin.String? = builder.documentTitleFieldName
    /**
     * Patterns are kept as given; nothing here checks or compiles them.
     */
    val excludeAttachmentFilePatterns: List<kotlin.String>? = builder.excludeAttachmentFilePatterns
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings
    val includeAttachmentFilePatterns: List<kotlin.String>? = builder.includeAttachmentFilePatterns

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceNowKnowledgeArticleConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var crawlAttachments: kotlin.Boolean? = null
        var documentDataFieldName: kotlin.String? = null
        var documentTitleFieldName: kotlin.String? = null
        var excludeAttachmentFilePatterns: List<kotlin.String>? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null
        var includeAttachmentFilePatterns: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ServiceNowKnowledgeArticleConfiguration = ServiceNowKnowledgeArticleConfiguration(this)
    }
}
