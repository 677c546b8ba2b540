/*
 * Request to create a data source in an index, bundling the source type, its configuration, an
 * optional enrichment configuration, role, schedule, language code, tags and naming fields. All
 * eleven fields are nullable, and the Builder applies no checks, so any combination reaches the
 * constructor as set.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateDataSourceRequest private constructor(builder: Builder) {
    /**
     * A caller-supplied token string, passed through unchanged; this type does not generate one
     * when it is left null.
     */
    val clientToken: kotlin.String? = builder.clientToken
    val configuration: DataSourceConfiguration? = builder.configuration
    val customDocumentEnrichmentConfiguration: CustomDocumentEnrichmentConfiguration? = builder.customDocumentEnrichmentConfiguration
    val description: kotlin.String? = builder.description
    val indexId: kotlin.String? = builder.indexId
    val languageCode: kotlin.String? = builder.languageCode
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    /**
     * The schedule is a free string, stored as given without parsing.
     */
    val schedule: kotlin.String? = builder.schedule
    val tags: List<Tag>? = builder.tags
    val type: DataSourceType? = builder.type

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDataSourceRequest = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: kotlin.String? = null
        var configuration: DataSourceConfiguration? = null
        var customDocumentEnrichmentConfiguration: CustomDocumentEnrichmentConfiguration? = null
        var description: kotlin.String? = null
        var indexId: kotlin.String? = null
        var languageCode: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var schedule: kotlin.String? = null
        var tags: List<Tag>? = null
        var type: DataSourceType? = null

        @PublishedApi
        internal fun build(): CreateDataSourceRequest = CreateDataSourceRequest(this)
    }
}
