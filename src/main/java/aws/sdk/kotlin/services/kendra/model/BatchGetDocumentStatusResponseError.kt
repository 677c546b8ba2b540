/*
 * One failed entry of the status lookup: the document's id, an ErrorCode and a message. It can
 * only be made through invoke, because the constructor is private and build is internal; fields
 * left unset read as null.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchGetDocumentStatusResponseError private constructor(builder: Builder) {
    val documentId: kotlin.String? = builder.documentId
    val errorCode: ErrorCode? = builder.errorCode
    val errorMessage: kotlin.String? = builder.errorMessage

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetDocumentStatusResponseError = Builder().apply(block).build()
    }

    class Builder {
        var documentId: kotlin.String? = null
        var errorCode: ErrorCode? = null
        var errorMessage: kotlin.String? = null

        @PublishedApi
        internal fun build(): BatchGetDocumentStatusResponseError = BatchGetDocumentStatusResponseError(this)
    }
}
