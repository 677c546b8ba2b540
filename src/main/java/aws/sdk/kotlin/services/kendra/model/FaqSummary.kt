/*
 * Summarises one FAQ with seven nullable fields, including a FaqStatus and creation and update
 * timestamps. Each field is read once from the Builder when build runs. The private constructor
 * leaves the companion invoke as the only way to make one; it applies the caller's block to a new
 * Builder.
 */
package aws.sdk.kotlin.services.kendra.model

class FaqSummary private constructor(builder: Builder) {
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    val fileFormat: FaqFileFormat? = builder.fileFormat
    val id: kotlin.String? = builder.id
    val languageCode: kotlin.String? = builder.languageCode
    val name: kotlin.String? = builder.name
    val status: FaqStatus? = builder.status
    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): FaqSummary = Builder().apply(block).build()
    }

    class Builder {
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var fileFormat: FaqFileFormat? = null
        var id: kotlin.String? = null
        var languageCode: kotlin.String? = null
        var name: kotlin.String? = null
        var status: FaqStatus? = null
        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): FaqSummary = FaqSummary(this)
    }
}
