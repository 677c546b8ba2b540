/*
 * Reports the stored details of one query suggestions block list: ids, name, description, role,
 * source S3Path, status, item count, and created and updated times as Instant values. All are
 * nullable and set once through the builder.
 */
package aws.sdk.kotlin.services.kendra.model

import aws.smithy.kotlin.runtime.time.Instant

class DescribeQuerySuggestionsBlockListResponse private constructor(builder: Builder) {
    val createdAt: Instant? = builder.createdAt
    val description: kotlin.String? = builder.description
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId
    /**
     * A nullable Int: null means the field was not set, which a caller must not read as zero.
     */
    val itemCount: kotlin.Int? = builder.itemCount
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    val sourceS3Path: S3Path? = builder.sourceS3Path
    val status: QuerySuggestionsBlockListStatus? = builder.status
    val updatedAt: Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeQuerySuggestionsBlockListResponse = Builder().apply(block).build()
    }

    class Builder {
        var createdAt: Instant? = null
        var description: kotlin.String? = null
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null
        var itemCount: kotlin.Int? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var sourceS3Path: S3Path? = null
        var status: QuerySuggestionsBlockListStatus? = null
        var updatedAt: Instant? = null

        @PublishedApi
        internal fun build(): DescribeQuerySuggestionsBlockListResponse = DescribeQuerySuggestionsBlockListResponse(this)
    }
}
