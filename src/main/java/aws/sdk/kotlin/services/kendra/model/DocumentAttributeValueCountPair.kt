package aws.sdk.kotlin.services.kendra.model

/**
 * A document attribute value together with the number of documents that contain it.
 */
public class DocumentAttributeValueCountPair private constructor(builder: Builder) {
    /**
     * The number of documents at the response level that contain the document attribute.
     */
    public val count: kotlin.Int? = builder.count

    /**
     * The value of the attribute. For example, "HR."
     */
    public val documentAttributeValue: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue? = builder.documentAttributeValue

    public companion object {
        /**
         * Fields the block leaves unset stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueCountPair = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DocumentAttributeValueCountPair(")
        append("count=$count,")
        append("documentAttributeValue=$documentAttributeValue)")
    }

    override fun hashCode(): kotlin.Int {
        // The Int count seeds the hash directly, with null as 0. For example, a count of 3 and no
        // value gives 31 * 3 + 0 = 93. A null count and a count of 0 hash alike but are not equal.
        var result = count ?: 0
        result = 31 * result + (documentAttributeValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentAttributeValueCountPair

        if (count != other.count) return false
        if (documentAttributeValue != other.documentAttributeValue) return false

        return true
    }

    /**
     * Reuses the nested value object by reference unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueCountPair = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The number of documents at the response level that contain the document attribute.
         */
        public var count: kotlin.Int? = null

        /**
         * The value of the attribute. For example, "HR."
         */
        public var documentAttributeValue: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue? = null

        public constructor()
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueCountPair) : this() {
            count = x.count
            documentAttributeValue = x.documentAttributeValue
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kendra.model.DocumentAttributeValueCountPair = DocumentAttributeValueCountPair(this)

        /**
         * The value of the attribute. For example, "HR."
         */
        public fun documentAttributeValue(block: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with one built from this block alone. Fields of the
            // earlier value are not kept.
            documentAttributeValue = DocumentAttributeValue(block)
        }
    }
}
