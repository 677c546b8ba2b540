/*
 * Gathers the inputs for creating a thesaurus into a read-only object. The companion invoke runs a
 * block on a fresh Builder, and build passes that Builder to the private constructor, which reads
 * each field once.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateThesaurusRequest private constructor(builder: Builder) {
    val clientToken: kotlin.String? = builder.clientToken
    val description: kotlin.String? = builder.description
    val indexId: kotlin.String? = builder.indexId
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    val sourceS3Path: S3Path? = builder.sourceS3Path

    companion object {
        /**
         * Example: CreateThesaurusRequest { name = "n" } yields name "n", with null for the other
         * five fields.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateThesaurusRequest = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: kotlin.String? = null
        var description: kotlin.String? = null
        var indexId: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var sourceS3Path: S3Path? = null

        @PublishedApi
        internal fun build(): CreateThesaurusRequest = CreateThesaurusRequest(this)
    }
}
