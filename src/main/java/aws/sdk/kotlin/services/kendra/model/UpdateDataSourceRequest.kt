/*
 * Carries the data source ids, name, description, role, schedule and language code, plus a
 * DataSourceConfiguration and document enrichment settings. Each field is nullable and is copied
 * from the Builder once at build time.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateDataSourceRequest private constructor(builder: Builder) {
    val configuration: DataSourceConfiguration? = builder.configuration
    val customDocumentEnrichmentConfiguration: CustomDocumentEnrichmentConfiguration? = builder.customDocumentEnrichmentConfiguration
    val description: kotlin.String? = builder.description
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId
    /**
     * languageCode is an unvalidated string rather than an enumerated type.
     */
    val languageCode: kotlin.String? = builder.languageCode
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    /**
     * schedule is kept as a plain string; no parsing or validation happens in this class.
     */
    val schedule: kotlin.String? = builder.schedule

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateDataSourceRequest = Builder().apply(block).build()
    }

    class Builder {
        var configuration: DataSourceConfiguration? = null
        var customDocumentEnrichmentConfiguration: CustomDocumentEnrichmentConfiguration? = null
        var description: kotlin.String? = null
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null
        var languageCode: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var schedule: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateDataSourceRequest = UpdateDataSourceRequest(this)
    }
}
