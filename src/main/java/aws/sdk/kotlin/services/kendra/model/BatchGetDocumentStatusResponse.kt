/*
 * Immutable result of the status lookup, pairing a list of statuses with a separate list of
 * per-document errors; both come from a Builder filled in invoke and stay null when never set.
 */
package aws.sdk.kotlin.services.kendra.model

class BatchGetDocumentStatusResponse private constructor(builder: Builder) {
    val documentStatusList: List<Status>? = builder.documentStatusList
    val errors: List<BatchGetDocumentStatusResponseError>? = builder.errors

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): BatchGetDocumentStatusResponse = Builder().apply(block).build()
    }

    class Builder {
        var documentStatusList: List<Status>? = null
        var errors: List<BatchGetDocumentStatusResponseError>? = null

        @PublishedApi
        internal fun build(): BatchGetDocumentStatusResponse = BatchGetDocumentStatusResponse(this)
    }
}
