package aws.sdk.kotlin.services.kendra.model

/**
 * Provides information about the frequently asked questions and answer contained in an Amazon Kendra index.
 */
class FaqStatistics private constructor(builder: Builder) {
    /**
     * The total number of FAQ questions and answers contained in the index.
     */
    val indexedQuestionAnswersCount: kotlin.Int = builder.indexedQuestionAnswersCount

    companion object {
        /**
         * An unset count builds as 0. This cannot be told apart from an index that really holds no
         * FAQ entries.
         */
        operator fun invoke(block: Builder.() -> Unit): FaqStatistics = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("FaqStatistics(")
        append("indexedQuestionAnswersCount=$indexedQuestionAnswersCount)")
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so the hash equals the count.
        var result = indexedQuestionAnswersCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as FaqStatistics

        if (indexedQuestionAnswersCount != other.indexedQuestionAnswersCount) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): FaqStatistics = Builder(this).apply(block).build()

    /**
     * The count is a non-null Int that defaults to 0, unlike the nullable fields in the other
     * models.
     */
    class Builder {
        /**
         * The total number of FAQ questions and answers contained in the index.
         */
        var indexedQuestionAnswersCount: kotlin.Int = 0

        internal constructor()

        @PublishedApi
        internal constructor(x: FaqStatistics) : this() {
            // Copies the count, so copy() with an empty block equals the source.
            this.indexedQuestionAnswersCount = x.indexedQuestionAnswersCount
        }

        @PublishedApi
        internal fun build(): FaqStatistics = FaqStatistics(this)
    }
}
