/*
 * Carries an index id with optional maxResults and nextToken values. Its nextToken is a String
 * like the one on ListDataSourcesResponse, and every unset field stays null after build.
 */
package aws.sdk.kotlin.services.kendra.model

class ListDataSourcesRequest private constructor(builder: Builder) {
    val indexId: kotlin.String? = builder.indexId
    val maxResults: kotlin.Int? = builder.maxResults
    val nextToken: kotlin.String? = builder.nextToken

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListDataSourcesRequest = Builder().apply(block).build()
    }

    class Builder {
        var indexId: kotlin.String? = null
        var maxResults: kotlin.Int? = null
        var nextToken: kotlin.String? = null

        @PublishedApi
        internal fun build(): ListDataSourcesRequest = ListDataSourcesRequest(this)
    }
}
