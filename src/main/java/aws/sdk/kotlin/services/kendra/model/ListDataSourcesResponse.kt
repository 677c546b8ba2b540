/*
 * Holds a nullable list of DataSourceSummary and a nullable nextToken string, read from the
 * Builder once when the companion invoke calls build; a null list differs from an empty one.
 */
package aws.sdk.kotlin.services.kendra.model

class ListDataSourcesResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken
    val summaryItems: List<DataSourceSummary>? = builder.summaryItems

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataSourcesResponse = Builder().apply(block).build()
    }

    class Builder {
        var nextToken: kotlin.String? = null
        var summaryItems: List<DataSourceSummary>? = null

        @PublishedApi
        internal fun build(): ListDataSourcesResponse = ListDataSourcesResponse(this)
    }
}
