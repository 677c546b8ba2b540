package aws.sdk.kotlin.services.kendra.model

/**
 * A list of documents that could not be removed from a data source.
 */
class FailedEntity private constructor(builder: Builder) {
    /**
     * The ID of documents that failed to be deleted.
     */
    val entityId: kotlin.String? = builder.entityId
    /**
     * The reason documents couldn't be removed from the index.
     */
    val errorMessage: kotlin.String? = builder.errorMessage

    companion object {
        /**
         * Fields the block does not set stay null. Both fields may be null.
         */
        operator fun invoke(block: Builder.() -> Unit): FailedEntity = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FailedEntity(")
        append("entityId=$entityId,")
        append("errorMessage=$errorMessage)")
    }

    override fun hashCode(): Int {
        // A null field adds 0, so two instances with all fields null hash the same and are equal.
        var result = entityId?.hashCode() ?: 0
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same class can be equal.
        if (other == null || this::class != other::class) return false

        other as FailedEntity

        if (entityId != other.entityId) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    /**
     * Both values are carried over before the block runs. A field the block does not touch keeps
     * its old value.
     */
    inline fun copy(block: Builder.() -> Unit = {}): FailedEntity = Builder(this).apply(block).build()

    class Builder {
        /**
         * The ID of documents that failed to be deleted.
         */
        var entityId: kotlin.String? = null
        /**
         * The reason documents couldn't be removed from the index.
         */
        var errorMessage: kotlin.String? = null

        internal constructor()

        @PublishedApi
        internal constructor(x: FailedEntity) : this() {
            this.entityId = x.entityId
            this.errorMessage = x.errorMessage
        }

        @PublishedApi
        internal fun build(): FailedEntity = FailedEntity(this)
    }
}
