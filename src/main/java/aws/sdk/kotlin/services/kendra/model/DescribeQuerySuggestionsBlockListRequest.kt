/*
 * Identifies one query suggestions block list by its id and the indexId it belongs to; both fields
 * are nullable strings read from the Builder when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class DescribeQuerySuggestionsBlockListRequest private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeQuerySuggestionsBlockListRequest = Builder().apply(block).build()
    }

    class Builder {
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeQuerySuggestionsBlockListRequest = DescribeQuerySuggestionsBlockListRequest(this)
    }
}
