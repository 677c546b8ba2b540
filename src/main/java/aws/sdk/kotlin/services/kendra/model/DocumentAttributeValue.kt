/*
 * Holds one document attribute value as four optional fields (date, long, string list, string),
 * built only through the nested mutable Builder because the constructor is private. Callers create
 * one through the companion invoke with a builder block, or derive a changed one with copy, which
 * seeds a Builder from an existing value; both paths end in build. Equality and hashing use all
 * four fields, and nothing here checks how many of them are set.
 */
package aws.sdk.kotlin.services.kendra.model

/**
 * Provides the value of a document attribute.
 */
public class DocumentAttributeValue private constructor(builder: Builder) {
    /**
     * A date value.
     */
    public val dateValue: aws.smithy.kotlin.runtime.time.Instant? = builder.dateValue

    /**
     * A long integer value.
     */
    public val longValue: kotlin.Long? = builder.longValue

    /**
     * A list of strings.
     */
    public val stringListValue: List<kotlin.String>? = builder.stringListValue

    /**
     * A string value.
     */
    public val stringValue: kotlin.String? = builder.stringValue

    /**
     * The block runs on a fresh Builder whose fields all start null, so any field it leaves alone
     * stays null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DocumentAttributeValue(")
        append("dateValue=$dateValue,")
        append("longValue=$longValue,")
        append("stringListValue=$stringListValue,")
        append("stringValue=$stringValue)")
    }

    /**
     * Fields are folded in declaration order with multiplier 31 and null counting as 0; with only
     * longValue = 5 set, the result goes 0, 5, 155, 4805.
     */
    override fun hashCode(): kotlin.Int {
        var result = dateValue?.hashCode() ?: 0
        result = 31 * result + (longValue?.hashCode() ?: 0)
        result = 31 * result + (stringListValue?.hashCode() ?: 0)
        result = 31 * result + (stringValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DocumentAttributeValue

        if (dateValue != other.dateValue) return false
        if (longValue != other.longValue) return false
        if (stringListValue != other.stringListValue) return false
        if (stringValue != other.stringValue) return false

        return true
    }

    /**
     * Fields the block leaves alone keep their current values, and the same list reference is
     * passed on rather than a new list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue = Builder(this).apply(block).build()

    public class Builder {
        /**
         * A date value.
         */
        public var dateValue: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A long integer value.
         */
        public var longValue: kotlin.Long? = null

        /**
         * A list of strings.
         */
        public var stringListValue: List<kotlin.String>? = null

        /**
         * A string value.
         */
        public var stringValue: kotlin.String? = null

        public constructor()
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue) : this() {
            dateValue = x.dateValue
            longValue = x.longValue
            stringListValue = x.stringListValue
            stringValue = x.stringValue
        }
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue = DocumentAttributeValue(this)

    }
}
