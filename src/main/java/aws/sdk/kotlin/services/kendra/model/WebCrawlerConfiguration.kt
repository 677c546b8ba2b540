/*
 * Collects the web crawler settings. The private constructor copies the nine nullable Builder
 * properties into read-only vals, so any field never set stays null.
 */
package aws.sdk.kotlin.services.kendra.model

class WebCrawlerConfiguration private constructor(builder: Builder) {
    val authenticationConfiguration: AuthenticationConfiguration? = builder.authenticationConfiguration
    val crawlDepth: kotlin.Int? = builder.crawlDepth
    val maxContentSizePerPageInMegaBytes: kotlin.Float? = builder.maxContentSizePerPageInMegaBytes
    val maxLinksPerPage: kotlin.Int? = builder.maxLinksPerPage
    val maxUrlsPerMinuteCrawlRate: kotlin.Int? = builder.maxUrlsPerMinuteCrawlRate
    val proxyConfiguration: ProxyConfiguration? = builder.proxyConfiguration
    /**
     * These fields take the list reference the builder holds; reassigning the builder property
     * later does not change this object.
     */
    val urlExclusionPatterns: List<kotlin.String>? = builder.urlExclusionPatterns
    val urlInclusionPatterns: List<kotlin.String>? = builder.urlInclusionPatterns
    val urls: Urls? = builder.urls

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): WebCrawlerConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var authenticationConfiguration: AuthenticationConfiguration? = null
        /**
         * No range is checked here: any Int, including zero or a negative number, passes through
         * build unchanged.
         */
        var crawlDepth: kotlin.Int? = null
        var maxContentSizePerPageInMegaBytes: kotlin.Float? = null
        var maxLinksPerPage: kotlin.Int? = null
        var maxUrlsPerMinuteCrawlRate: kotlin.Int? = null
        var proxyConfiguration: ProxyConfiguration? = null
        var urlExclusionPatterns: List<kotlin.String>? = null
        var urlInclusionPatterns: List<kotlin.String>? = null
        var urls: Urls? = null

        /**
         * This is internal but marked PublishedApi so that public inline code may call it; other
         * callers build through the companion invoke.
         */
        @PublishedApi
        internal fun build(): WebCrawlerConfiguration = WebCrawlerConfiguration(this)
    }
}
