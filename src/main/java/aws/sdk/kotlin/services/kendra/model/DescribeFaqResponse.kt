package aws.sdk.kotlin.services.kendra.model

/**
 * Each value is read from the builder once, at construction, so later changes to that builder do
 * not reach this object.
 */
public class DescribeFaqResponse private constructor(builder: DescribeFaqResponse.Builder) {
    /**
     * <p>The UNIX datetime that the FAQ was added to the index.</p>
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    /**
     * <p>The description for the FAQ.</p>
     */
    public val description: kotlin.String? = builder.description
    /**
     * <p>If the <code>DescribeFaq</code> operation returns an error, the error message
     *          includes information about why the FAQ could not be found.</p>
     */
    public val errorMessage: kotlin.String? = builder.errorMessage
    /**
     * <p>The file type used to create the FAQ.</p>
     */
    public val fileFormat: aws.sdk.kotlin.services.kendra.model.FaqFileFormat? = builder.fileFormat
    /**
     * <p>The identifier of the FAQ.</p>
     */
    public val id: kotlin.String? = builder.id
    /**
     * <p>The identifier of the index that contains the FAQ.</p>
     */
    public val indexId: kotlin.String? = builder.indexId
    /**
     * <p>The code for a language. This allows you to support a language for an FAQ document.</p>
     */
    public val languageCode: kotlin.String? = builder.languageCode
    /**
     * <p>The name that you gave the FAQ when it was created.</p>
     */
    public val name: kotlin.String? = builder.name
    /**
     * <p>The Amazon Resource Name (ARN) of the role that provides access to the S3 bucket
     *          containing the input files for the FAQ.</p>
     */
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * <p>The full path to the FAQ file in S3.</p>
     */
    public val s3Path: aws.sdk.kotlin.services.kendra.model.S3Path? = builder.s3Path
    /**
     * <p>The current status of the FAQ.</p>
     */
    public val status: aws.sdk.kotlin.services.kendra.model.FaqStatus? = builder.status
    /**
     * <p>The UNIX datetime that the FAQ was last updated.</p>
     */
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        /**
         * No field is required: an empty block builds a response with all twelve values null.
         */
        public operator fun invoke(block: DescribeFaqResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.kendra.model.DescribeFaqResponse = DescribeFaqResponse.Builder().apply(block).build()
    }

    /**
     * Prints every field, including errorMessage and roleArn, with null shown as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("DescribeFaqResponse(")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("errorMessage=$errorMessage,")
        append("fileFormat=$fileFormat,")
        append("id=$id,")
        append("indexId=$indexId,")
        append("languageCode=$languageCode,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("s3Path=$s3Path,")
        append("status=$status,")
        append("updatedAt=$updatedAt)")
    }

    /**
     * A null field counts as 0, and each step multiplies by 31 with silent Int overflow. With only
     * id set to a string hashing to 1, id is multiplied seven times, giving 31^7 = 27512614111,
     * which wraps to 1742810335.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (fileFormat?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (indexId?.hashCode() ?: 0)
        result = 31 * result + (languageCode?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (s3Path?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same twelve fields that hashCode mixes, so equal objects get equal hashes. A
     * new field must be added to equals, hashCode, toString and the copying constructor together.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just an instance check.
        if (other == null || this::class != other::class) return false

        other as DescribeFaqResponse

        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (errorMessage != other.errorMessage) return false
        if (fileFormat != other.fileFormat) return false
        if (id != other.id) return false
        if (indexId != other.indexId) return false
        if (languageCode != other.languageCode) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (s3Path != other.s3Path) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: DescribeFaqResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.kendra.model.DescribeFaqResponse = Builder(this).apply(block).build()

    public class Builder {
        /**
         * <p>The UNIX datetime that the FAQ was added to the index.</p>
         */
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * <p>The description for the FAQ.</p>
         */
        public var description: kotlin.String? = null
        /**
         * <p>If the <code>DescribeFaq</code> operation returns an error, the error message
         *          includes information about why the FAQ could not be found.</p>
         */
        public var errorMessage: kotlin.String? = null
        /**
         * <p>The file type used to create the FAQ.</p>
         */
        public var fileFormat: aws.sdk.kotlin.services.kendra.model.FaqFileFormat? = null
        /**
         * <p>The identifier of the FAQ.</p>
         */
        public var id: kotlin.String? = null
        /**
         * <p>The identifier of the index that contains the FAQ.</p>
         */
        public var indexId: kotlin.String? = null
        /**
         * <p>The code for a language. This allows you to support a language for an FAQ document.</p>
         */
        public var languageCode: kotlin.String? = null
        /**
         * <p>The name that you gave the FAQ when it was created.</p>
         */
        public var name: kotlin.String? = null
        /**
         * <p>The Amazon Resource Name (ARN) of the role that provides access to the S3 bucket
         *          containing the input files for the FAQ.</p>
         */
        public var roleArn: kotlin.String? = null
        /**
         * <p>The full path to the FAQ file in S3.</p>
         */
        public var s3Path: aws.sdk.kotlin.services.kendra.model.S3Path? = null
        /**
         * <p>The current status of the FAQ.</p>
         */
        public var status: aws.sdk.kotlin.services.kendra.model.FaqStatus? = null
        /**
         * <p>The UNIX datetime that the FAQ was last updated.</p>
         */
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        public constructor()

        // Copies each field by plain assignment, so the new builder holds the same Instant and
        // S3Path references as the source response.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.kendra.model.DescribeFaqResponse) : this() {
            this.createdAt = x.createdAt
            this.description = x.description
            this.errorMessage = x.errorMessage
            this.fileFormat = x.fileFormat
            this.id = x.id
            this.indexId = x.indexId
            this.languageCode = x.languageCode
            this.name = x.name
            this.roleArn = x.roleArn
            this.s3Path = x.s3Path
            this.status = x.status
            this.updatedAt = x.updatedAt
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.kendra.model.DescribeFaqResponse = DescribeFaqResponse(this)

        /**
         * <p>The full path to the FAQ file in S3.</p>
         */
        public fun s3Path(block: aws.sdk.kotlin.services.kendra.model.S3Path.Builder.() -> kotlin.Unit) {
            // Builds a fresh S3Path from the block and replaces any earlier s3Path. Values set on
            // the old one are not merged in.
            this.s3Path = aws.sdk.kotlin.services.kendra.model.S3Path.invoke(block)
        }
    }
}
