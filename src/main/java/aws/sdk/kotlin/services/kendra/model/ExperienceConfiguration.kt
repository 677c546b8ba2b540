/*
 * Wraps one optional ContentSourceConfiguration, set inside the block given to the companion
 * invoke; build is internal, so code outside the module gets instances only through invoke.
 */
package aws.sdk.kotlin.services.kendra.model

class ExperienceConfiguration private constructor(builder: Builder) {
    val contentSourceConfiguration: ContentSourceConfiguration? = builder.contentSourceConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ExperienceConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var contentSourceConfiguration: ContentSourceConfiguration? = null

        @PublishedApi
        internal fun build(): ExperienceConfiguration = ExperienceConfiguration(this)
    }
}
