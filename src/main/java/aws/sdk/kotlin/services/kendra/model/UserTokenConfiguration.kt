/*
 * Holds one optional JSON token type configuration. If it is never set, it stays null after build,
 * because the builder property starts at null and is copied unchanged.
 */
package aws.sdk.kotlin.services.kendra.model

class UserTokenConfiguration private constructor(builder: Builder) {
    val jsonTokenTypeConfiguration: JsonTokenTypeConfiguration? = builder.jsonTokenTypeConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UserTokenConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var jsonTokenTypeConfiguration: JsonTokenTypeConfiguration? = null

        @PublishedApi
        internal fun build(): UserTokenConfiguration = UserTokenConfiguration(this)
    }
}
