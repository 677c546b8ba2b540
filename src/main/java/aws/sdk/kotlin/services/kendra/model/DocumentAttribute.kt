/*
 * Pairs a string key with a DocumentAttributeValue; either may be left null, and the class does
 * not check that a key is present.
 */
package aws.sdk.kotlin.services.kendra.model

class DocumentAttribute private constructor(builder: Builder) {
    val key: kotlin.String? = builder.key
    val value: DocumentAttributeValue? = builder.value

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentAttribute = Builder().apply(block).build()
    }

    class Builder {
        var key: kotlin.String? = null
        var value: DocumentAttributeValue? = null

        @PublishedApi
        internal fun build(): DocumentAttribute = DocumentAttribute(this)
    }
}
