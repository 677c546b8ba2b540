/*
 * Carries the inputs for updating a thesaurus. The six nullable properties set on the Builder are
 * copied into read-only vals when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateThesaurusRequest private constructor(builder: Builder) {
    val description: kotlin.String? = builder.description
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    val sourceS3Path: S3Path? = builder.sourceS3Path

    companion object {
        /**
         * For example, UpdateThesaurusRequest { id = "t1"; indexId = "i1" } yields a request whose
         * other four fields are null, since the builder starts every property at null.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThesaurusRequest = Builder().apply(block).build()
    }

    class Builder {
        var description: kotlin.String? = null
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var sourceS3Path: S3Path? = null

        @PublishedApi
        internal fun build(): UpdateThesaurusRequest = UpdateThesaurusRequest(this)
    }
}
