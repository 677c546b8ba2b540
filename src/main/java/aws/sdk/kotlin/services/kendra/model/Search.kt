/*
 * Holds four flags fixed at construction. Callers set them on a Builder inside the invoke block,
 * and build copies each flag into a read-only property.
 */
package aws.sdk.kotlin.services.kendra.model

class Search private constructor(builder: Builder) {
    val displayable: kotlin.Boolean = builder.displayable
    val facetable: kotlin.Boolean = builder.facetable
    val searchable: kotlin.Boolean = builder.searchable
    val sortable: kotlin.Boolean = builder.sortable

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Search = Builder().apply(block).build()
    }

    class Builder {
        /**
         * Each flag is non-null and starts false, so a flag left unset reads as false rather than
         * absent.
         */
        var displayable: kotlin.Boolean = false
        var facetable: kotlin.Boolean = false
        var searchable: kotlin.Boolean = false
        var sortable: kotlin.Boolean = false

        @PublishedApi
        internal fun build(): Search = Search(this)
    }
}
