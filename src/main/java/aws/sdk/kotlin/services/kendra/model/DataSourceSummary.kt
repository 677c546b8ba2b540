/*
 * Read-only summary of one data source, with times held as runtime Instant values and status and
 * type parsed into their sealed classes; all seven fields are nullable and default to null.
 */
package aws.sdk.kotlin.services.kendra.model

/**
 * This is not a data class, so equals is inherited from Any and two summaries built from the same
 * values compare unequal under ==.
 */
class DataSourceSummary private constructor(builder: Builder) {
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    val id: kotlin.String? = builder.id
    val languageCode: kotlin.String? = builder.languageCode
    val name: kotlin.String? = builder.name
    val status: DataSourceStatus? = builder.status
    val type: DataSourceType? = builder.type
    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceSummary = Builder().apply(block).build()
    }

    class Builder {
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var id: kotlin.String? = null
        var languageCode: kotlin.String? = null
        var name: kotlin.String? = null
        var status: DataSourceStatus? = null
        var type: DataSourceType? = null
        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): DataSourceSummary = DataSourceSummary(this)
    }
}
