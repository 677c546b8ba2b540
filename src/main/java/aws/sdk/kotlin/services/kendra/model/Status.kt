/*
 * Pairs a document id and a DocumentStatus with an optional failure code and reason. All four are
 * nullable and are copied from the Builder at build time.
 */
package aws.sdk.kotlin.services.kendra.model

class Status private constructor(builder: Builder) {
    val documentId: kotlin.String? = builder.documentId
    val documentStatus: DocumentStatus? = builder.documentStatus
    /**
     * failureCode is a plain string rather than an enumerated type, so any text is kept as given.
     */
    val failureCode: kotlin.String? = builder.failureCode
    val failureReason: kotlin.String? = builder.failureReason

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): Status = Builder().apply(block).build()
    }

    class Builder {
        var documentId: kotlin.String? = null
        var documentStatus: DocumentStatus? = null
        var failureCode: kotlin.String? = null
        var failureReason: kotlin.String? = null

        @PublishedApi
        internal fun build(): Status = Status(this)
    }
}
