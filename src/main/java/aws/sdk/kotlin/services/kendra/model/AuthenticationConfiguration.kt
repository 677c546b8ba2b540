/*
 * Holds an optional list of BasicAuthenticationConfiguration entries, built through the companion
 * invoke and a Builder block. The list reference is kept as given, not copied, and stays null if
 * never set.
 */
package aws.sdk.kotlin.services.kendra.model

class AuthenticationConfiguration private constructor(builder: Builder) {
    val basicAuthentication: List<BasicAuthenticationConfiguration>? = builder.basicAuthentication

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AuthenticationConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var basicAuthentication: List<BasicAuthenticationConfiguration>? = null

        @PublishedApi
        internal fun build(): AuthenticationConfiguration = AuthenticationConfiguration(this)
    }
}
