/*
 * The result of batchDeleteDocument: an optional list of BatchDeleteDocumentResponseFailedDocument
 * entries for documents that were not deleted. The list is null whenever the builder leaves it
 * unset.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchDeleteDocumentResponse private constructor(builder: Builder) {
    val failedDocuments: List<BatchDeleteDocumentResponseFailedDocument>? = builder.failedDocuments

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDeleteDocumentResponse = Builder().apply(block).build()
    }

    class Builder {
        var failedDocuments: List<BatchDeleteDocumentResponseFailedDocument>? = null

        @PublishedApi
        internal fun build(): BatchDeleteDocumentResponse = BatchDeleteDocumentResponse(this)
    }
}
