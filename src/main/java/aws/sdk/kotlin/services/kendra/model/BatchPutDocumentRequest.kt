/*
 * Immutable request to add documents to an index, carrying the documents, the index id and a role
 * ARN string. Each value is read from the Builder once, when build runs at the end of invoke.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchPutDocumentRequest private constructor(builder: Builder) {
    val documents: List<Document>? = builder.documents
    val indexId: kotlin.String? = builder.indexId
    val roleArn: kotlin.String? = builder.roleArn

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchPutDocumentRequest = Builder().apply(block).build()
    }

    class Builder {
        var documents: List<Document>? = null
        var indexId: kotlin.String? = null
        var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): BatchPutDocumentRequest = BatchPutDocumentRequest(this)
    }
}
