package aws.sdk.kotlin.services.kendra.model

/**
 * Documents that match the search query can be grouped together based on document field/attribute values. Facet results are the derived key-value pairs for each facet.
 */
class FacetResult private constructor(builder: Builder) {
    /**
     * The key for the facet values. This is the same as the `DocumentAttributeKey` provided in the query.
     */
    val documentAttributeKey: kotlin.String? = builder.documentAttributeKey
    /**
     * An array of key-value pairs for facet values, and the count of the number of documents that contain that facet value.
     */
    val documentAttributeValueCountPairs: List<DocumentAttributeValueCountPair>? = builder.documentAttributeValueCountPairs
    /**
     * The data type of the facet value.
     */
    val documentAttributeValueType: DocumentAttributeValueType? = builder.documentAttributeValueType

    companion object {
        /**
         * Builds through the DSL block. Fields the block leaves unset stay null, and nothing
         * checks that any field is present.
         */
        operator fun invoke(block: Builder.() -> Unit): FacetResult = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FacetResult(")
        append("documentAttributeKey=$documentAttributeKey,")
        append("documentAttributeValueCountPairs=$documentAttributeValueCountPairs,")
        append("documentAttributeValueType=$documentAttributeValueType)")
    }

    override fun hashCode(): Int {
        // A null field adds 0. Each later field is folded in as 31 * result + hash, so the result
        // matches equals and depends on field order.
        var result = documentAttributeKey?.hashCode() ?: 0
        result = 31 * result + (documentAttributeValueCountPairs?.hashCode() ?: 0)
        result = 31 * result + (documentAttributeValueType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check, rather than an is-check, keeps equals symmetric.
        if (other == null || this::class != other::class) return false

        other as FacetResult

        if (documentAttributeKey != other.documentAttributeKey) return false
        // List equality compares element by element, so the same pairs in a different order are
        // not equal.
        if (documentAttributeValueCountPairs != other.documentAttributeValueCountPairs) return false
        if (documentAttributeValueType != other.documentAttributeValueType) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): FacetResult = Builder(this).apply(block).build()

    class Builder {
        /**
         * The key for the facet values. This is the same as the `DocumentAttributeKey` provided in the query.
         */
        var documentAttributeKey: kotlin.String? = null
        /**
         * An array of key-value pairs for facet values, and the count of the number of documents that contain that facet value.
         */
        var documentAttributeValueCountPairs: List<DocumentAttributeValueCountPair>? = null
        /**
         * The data type of the facet value.
         */
        var documentAttributeValueType: DocumentAttributeValueType? = null

        internal constructor()

        @PublishedApi
        internal constructor(x: FacetResult) : this() {
            this.documentAttributeKey = x.documentAttributeKey
            // This shares the list reference rather than copying the list.
            this.documentAttributeValueCountPairs = x.documentAttributeValueCountPairs
            this.documentAttributeValueType = x.documentAttributeValueType
        }

        @PublishedApi
        internal fun build(): FacetResult = FacetResult(this)
    }
}
