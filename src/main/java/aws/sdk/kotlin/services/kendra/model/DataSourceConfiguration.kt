/*
 * Bundles the per-kind data-source settings into one read-only value. The caller assigns fields on
 * the Builder inside the invoke block, and the private constructor reads each of the seven fields
 * once when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

// Holds one configuration per data-source kind; set the one matching the data source.
class DataSourceConfiguration private constructor(builder: Builder) {
    val confluenceConfiguration: ConfluenceConfiguration? = builder.confluenceConfiguration
    val quipConfiguration: QuipConfiguration? = builder.quipConfiguration
    val s3Configuration: S3DataSourceConfiguration? = builder.s3Configuration
    val serviceNowConfiguration: ServiceNowConfiguration? = builder.serviceNowConfiguration
    val slackConfiguration: SlackConfiguration? = builder.slackConfiguration
    val webCrawlerConfiguration: WebCrawlerConfiguration? = builder.webCrawlerConfiguration
    val workDocsConfiguration: WorkDocsConfiguration? = builder.workDocsConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceConfiguration = Builder().apply(block).build()
    }

    /**
     * Accepts any mix of the seven fields, including none or several at once; build makes no
     * check, so every unset field comes out null.
     */
    class Builder {
        var confluenceConfiguration: ConfluenceConfiguration? = null
        var quipConfiguration: QuipConfiguration? = null
        var s3Configuration: S3DataSourceConfiguration? = null
        var serviceNowConfiguration: ServiceNowConfiguration? = null
        var slackConfiguration: SlackConfiguration? = null
        var webCrawlerConfiguration: WebCrawlerConfiguration? = null
        var workDocsConfiguration: WorkDocsConfiguration? = null

        @PublishedApi
        internal fun build(): DataSourceConfiguration = DataSourceConfiguration(this)
    }
}
