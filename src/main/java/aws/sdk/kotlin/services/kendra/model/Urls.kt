/*
 * Groups a seed URL configuration and a sitemap configuration, either of which may stay null. The
 * builder's two properties pass straight into the read-only vals when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class Urls private constructor(builder: Builder) {
    val seedUrlConfiguration: SeedUrlConfiguration? = builder.seedUrlConfiguration
    val siteMapsConfiguration: SiteMapsConfiguration? = builder.siteMapsConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Urls = Builder().apply(block).build()
    }

    class Builder {
        var seedUrlConfiguration: SeedUrlConfiguration? = null
        var siteMapsConfiguration: SiteMapsConfiguration? = null

        @PublishedApi
        internal fun build(): Urls = Urls(this)
    }
}
