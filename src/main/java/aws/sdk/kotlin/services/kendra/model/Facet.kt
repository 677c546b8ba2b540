/*
 * Wraps one optional document attribute key, set through the Builder block passed to the companion
 * invoke; it is null if the block does not set it.
 */
package aws.sdk.kotlin.services.kendra.model

class Facet private constructor(builder: Builder) {
    val documentAttributeKey: kotlin.String? = builder.documentAttributeKey

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Facet = Builder().apply(block).build()
    }

    class Builder {
        var documentAttributeKey: kotlin.String? = null

        @PublishedApi
        internal fun build(): Facet = Facet(this)
    }
}
