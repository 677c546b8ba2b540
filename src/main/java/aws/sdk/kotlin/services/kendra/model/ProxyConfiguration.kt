/*
 * Holds a host, a port and a credentials string as nullable values. The port is a nullable Int
 * taken as given, and every field is null unless set in the builder block.
 */
package aws.sdk.kotlin.services.kendra.model

class ProxyConfiguration private constructor(builder: Builder) {
    val credentials: kotlin.String? = builder.credentials
    val host: kotlin.String? = builder.host
    val port: kotlin.Int? = builder.port

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ProxyConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var credentials: kotlin.String? = null
        var host: kotlin.String? = null
        var port: kotlin.Int? = null

        @PublishedApi
        internal fun build(): ProxyConfiguration = ProxyConfiguration(this)
    }
}
