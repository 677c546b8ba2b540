/*
 * Holds an immutable set of four optional settings, each read from a Builder when the object is
 * made. The constructor is private, so the companion invoke is the only way to get one: it runs
 * the caller's block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.kendra.model

class DocumentMetadataConfiguration private constructor(builder: Builder) {
    val name: kotlin.String? = builder.name
    val relevance: Relevance? = builder.relevance
    val search: Search? = builder.search
    val type: DocumentAttributeValueType? = builder.type

    companion object {
        /**
         * Any field the block leaves alone stays null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): DocumentMetadataConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var name: kotlin.String? = null
        var relevance: Relevance? = null
        var search: Search? = null
        var type: DocumentAttributeValueType? = null

        @PublishedApi
        internal fun build(): DocumentMetadataConfiguration = DocumentMetadataConfiguration(this)
    }
}
