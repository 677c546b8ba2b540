/*
 * An immutable holder for a single optional keyPath string. It is created only through the
 * companion invoke, which runs a builder block and takes the builder's value.
 */
package aws.sdk.kotlin.services.kendra.model

class AccessControlListConfiguration private constructor(builder: Builder) {
    val keyPath: kotlin.String? = builder.keyPath

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AccessControlListConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var keyPath: kotlin.String? = null

        @PublishedApi
        internal fun build(): AccessControlListConfiguration = AccessControlListConfiguration(this)
    }
}
