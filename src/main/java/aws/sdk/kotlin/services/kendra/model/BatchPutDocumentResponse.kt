/*
 * Immutable result of adding documents, listing only those that failed; null means the field was
 * never set, which is not the same as an empty list.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchPutDocumentResponse private constructor(builder: Builder) {
    val failedDocuments: List<BatchPutDocumentResponseFailedDocument>? = builder.failedDocuments

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchPutDocumentResponse = Builder().apply(block).build()
    }

    class Builder {
        var failedDocuments: List<BatchPutDocumentResponseFailedDocument>? = null

        @PublishedApi
        internal fun build(): BatchPutDocumentResponse = BatchPutDocumentResponse(this)
    }
}
