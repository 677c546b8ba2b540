/*
 * Holds one optional index id as an immutable request; the companion invoke and copy both fill a
 * Builder and call build, which hands the builder to the private constructor, while equals,
 * hashCode and toString look only at id.
 */
package aws.sdk.kotlin.services.kendra.model

public class DescribeIndexRequest private constructor(builder: DescribeIndexRequest.Builder) {
    /**
     * <p>The identifier of the index to describe.</p>
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        /**
         * Runs the block on a fresh Builder, so id stays null if the block never sets it.
         */
        public operator fun invoke(block: DescribeIndexRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest = DescribeIndexRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DescribeIndexRequest(")
        append("id=$id)")
    }

    override fun hashCode(): kotlin.Int {
        // A null id hashes to 0, consistent with equals treating two null ids as equal.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeIndexRequest

        if (id != other.id) return false

        return true
    }

    /**
     * Seeds the Builder with this id first, so the default empty block yields an equal, separate
     * instance.
     */
    public inline fun copy(block: DescribeIndexRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest = Builder(this).apply(block).build()

    public class Builder {
        /**
         * <p>The identifier of the index to describe.</p>
         */
        public var id: kotlin.String? = null

        public constructor()

        // PublishedApi lets the public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kendra.model.DescribeIndexRequest = DescribeIndexRequest(this)
    }
}
