/*
 * Request to create a query suggestions block list for an index, with the list's source file at an
 * S3Path, a role ARN, naming fields, tags and a client token. All seven fields are nullable and
 * are read from the Builder once, in the private constructor.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateQuerySuggestionsBlockListRequest private constructor(builder: Builder) {
    val clientToken: kotlin.String? = builder.clientToken
    val description: kotlin.String? = builder.description
    val indexId: kotlin.String? = builder.indexId
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    /**
     * Only the path is held; the file itself is not read or checked here.
     */
    val sourceS3Path: S3Path? = builder.sourceS3Path
    val tags: List<Tag>? = builder.tags

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateQuerySuggestionsBlockListRequest = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: kotlin.String? = null
        var description: kotlin.String? = null
        var indexId: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var sourceS3Path: S3Path? = null
        var tags: List<Tag>? = null

        @PublishedApi
        internal fun build(): CreateQuerySuggestionsBlockListRequest = CreateQuerySuggestionsBlockListRequest(this)
    }
}
