/*
 * Pairs an optional endpoint string with an optional EndpointType, each read from the Builder once
 * when the companion invoke calls build.
 */
package aws.sdk.kotlin.services.kendra.model

class ExperienceEndpoint private constructor(builder: Builder) {
    val endpoint: kotlin.String? = builder.endpoint
    val endpointType: EndpointType? = builder.endpointType

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ExperienceEndpoint = Builder().apply(block).build()
    }

    class Builder {
        var endpoint: kotlin.String? = null
        var endpointType: EndpointType? = null

        @PublishedApi
        internal fun build(): ExperienceEndpoint = ExperienceEndpoint(this)
    }
}
