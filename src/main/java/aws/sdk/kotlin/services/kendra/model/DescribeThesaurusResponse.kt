/*
 * Returns the stored details of one thesaurus: ids, name, description, role ARN, source S3Path, a
 * ThesaurusStatus, and created and updated Instant values. Each is nullable and fixed once build
 * runs.
 */
package aws.sdk.kotlin.services.kendra.model

/**
 * Uses fully qualified Instant types rather than an import; both timestamps are the same runtime
 * type as in the block list response.
 */
class DescribeThesaurusResponse private constructor(builder: Builder) {
    /**
     * Nothing here checks that createdAt comes before updatedAt; both are copied as given.
     */
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    val description: kotlin.String? = builder.description
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    val sourceS3Path: S3Path? = builder.sourceS3Path
    val status: ThesaurusStatus? = builder.status
    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeThesaurusResponse = Builder().apply(block).build()
    }

    class Builder {
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var description: kotlin.String? = null
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var sourceS3Path: S3Path? = null
        var status: ThesaurusStatus? = null
        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): DescribeThesaurusResponse = DescribeThesaurusResponse(this)
    }
}
