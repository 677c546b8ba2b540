/*
 * Wraps one nullable list of strings. The invoke block sets it on a Builder, and build copies it
 * into a read-only property.
 */
package aws.sdk.kotlin.services.kendra.model

class SeedUrlConfiguration private constructor(builder: Builder) {
    val seedUrls: List<kotlin.String>? = builder.seedUrls

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SeedUrlConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var seedUrls: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): SeedUrlConfiguration = SeedUrlConfiguration(this)
    }
}
