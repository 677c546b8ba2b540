package aws.sdk.kotlin.services.kendra.model

/**
 * Provides information for creating an attribute value target. For example,
 *  `DATE_ATTRIBUTE` could be a target for an attribute named `_created_at`.
 */
public class DocumentAttributeTarget private constructor(builder: Builder) {
    /**
     * The key of the target attribute. For example, `DataSourceSyncDate` could be the name of a
     *  target attribute for a custom field named `DataSourceSyncDate`.
     */
    public val targetDocumentAttributeKey: kotlin.String? = builder.targetDocumentAttributeKey

    /**
     * The value of a target attribute. For example, `2012/03/04` could be an target
     *  value for a date custom field named `DataSourceSyncDate` (attribute key).
     */
    public val targetDocumentAttributeValue: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue? = builder.targetDocumentAttributeValue

    /**
     * `TRUE` to delete the existing target value for your attribute key.
     */
    public val targetDocumentAttributeValueDeletion: kotlin.Boolean = builder.targetDocumentAttributeValueDeletion

    public companion object {
        /**
         * Runs the block on a fresh Builder, so any property the block leaves alone stays null and
         * the deletion flag stays false.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kendra.model.DocumentAttributeTarget = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DocumentAttributeTarget(")
        append("targetDocumentAttributeKey=$targetDocumentAttributeKey,")
        append("targetDocumentAttributeValue=$targetDocumentAttributeValue,")
        append("targetDocumentAttributeValueDeletion=$targetDocumentAttributeValueDeletion)")
    }

    /**
     * Must stay consistent with equals. It combines the same three properties, and a null key or
     * value counts as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = targetDocumentAttributeKey?.hashCode() ?: 0
        result = 31 * result + (targetDocumentAttributeValue?.hashCode() ?: 0)
        result = 31 * result + (targetDocumentAttributeValueDeletion.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact classes, so only another DocumentAttributeTarget can be equal.
        if (other == null || this::class != other::class) return false

        other as DocumentAttributeTarget

        if (targetDocumentAttributeKey != other.targetDocumentAttributeKey) return false
        if (targetDocumentAttributeValue != other.targetDocumentAttributeValue) return false
        if (targetDocumentAttributeValueDeletion != other.targetDocumentAttributeValueDeletion) return false

        return true
    }

    /**
     * Starts from this instance's values and lets the block override some of them. The nested
     * value object is reused by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kendra.model.DocumentAttributeTarget = Builder(this).apply(block).build()

    public class Builder {
        /**
         * The key of the target attribute. For example, `DataSourceSyncDate` could be the name of a
         *  target attribute for a custom field named `DataSourceSyncDate`.
         */
        public var targetDocumentAttributeKey: kotlin.String? = null

        /**
         * The value of a target attribute. For example, `2012/03/04` could be an target
         *  value for a date custom field named `DataSourceSyncDate` (attribute key).
         */
        public var targetDocumentAttributeValue: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue? = null

        /**
         * `TRUE` to delete the existing target value for your attribute key.
         */
        public var targetDocumentAttributeValueDeletion: kotlin.Boolean = false

        public constructor()
        // Internal but published because the public inline copy calls it from callers' code.
        @PublishedApi internal constructor(x: aws.sdk.kotlin.services.kendra.model.DocumentAttributeTarget) : this() {
            targetDocumentAttributeKey = x.targetDocumentAttributeKey
            targetDocumentAttributeValue = x.targetDocumentAttributeValue
            targetDocumentAttributeValueDeletion = x.targetDocumentAttributeValueDeletion
        }
        // Published for the same reason: the inline factory functions call build from outside this
        // module.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kendra.model.DocumentAttributeTarget = DocumentAttributeTarget(this)

        /**
         * The value of a target attribute. For example, `2012/03/04` could be an target
         *  value for a date custom field named `DataSourceSyncDate` (attribute key).
         */
        public fun targetDocumentAttributeValue(block: aws.sdk.kotlin.services.kendra.model.DocumentAttributeValue.Builder.() -> kotlin.Unit) {
            // Replaces any value set earlier with a new one built only from this block. Nothing
            // from the earlier value is merged.
            targetDocumentAttributeValue = DocumentAttributeValue(block)
        }
    }
}
