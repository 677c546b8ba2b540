/*
 * Wraps one nullable list of site map strings. The invoke block sets it on a Builder, and build
 * copies it into the read-only property.
 */
package aws.sdk.kotlin.services.kendra.model

class SiteMapsConfiguration private constructor(builder: Builder) {
    val siteMaps: List<kotlin.String>? = builder.siteMaps

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SiteMapsConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var siteMaps: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): SiteMapsConfiguration = SiteMapsConfiguration(this)
    }
}
