/*
 * Describes one document that was not added: its id, an ErrorCode and a message. Like the other
 * models, it is made by invoke, which applies the caller's block to a fresh Builder and then
 * builds.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchPutDocumentResponseFailedDocument private constructor(builder: Builder) {
    val errorCode: ErrorCode? = builder.errorCode
    val errorMessage: kotlin.String? = builder.errorMessage
    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchPutDocumentResponseFailedDocument = Builder().apply(block).build()
    }

    class Builder {
        var errorCode: ErrorCode? = null
        var errorMessage: kotlin.String? = null
        var id: kotlin.String? = null

        @PublishedApi
        internal fun build(): BatchPutDocumentResponseFailedDocument = BatchPutDocumentResponseFailedDocument(this)
    }
}
