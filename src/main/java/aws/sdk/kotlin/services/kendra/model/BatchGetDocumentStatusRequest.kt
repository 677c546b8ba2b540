/*
 * Immutable request naming an index and the documents whose status is asked for; callers fill a
 * Builder inside the invoke block, and build reads each field once, leaving unset ones null.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchGetDocumentStatusRequest private constructor(builder: Builder) {
    val documentInfoList: List<DocumentInfo>? = builder.documentInfoList
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetDocumentStatusRequest = Builder().apply(block).build()
    }

    class Builder {
        var documentInfoList: List<DocumentInfo>? = null
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): BatchGetDocumentStatusRequest = BatchGetDocumentStatusRequest(this)
    }
}
