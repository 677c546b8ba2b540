/*
 * Carries only the indexId whose query suggestions settings are requested; building it with an
 * empty block leaves indexId null, as nothing here requires it.
 */
package aws.sdk.kotlin.services.kendra.model

class DescribeQuerySuggestionsConfigRequest private constructor(builder: Builder) {
    val indexId: kotlin.String? = builder.indexId

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeQuerySuggestionsConfigRequest = Builder().apply(block).build()
    }

    class Builder {
        var indexId: kotlin.String? = null

        @PublishedApi
        internal fun build(): DescribeQuerySuggestionsConfigRequest = DescribeQuerySuggestionsConfigRequest(this)
    }
}
