/*
 * Collects the query suggestions settings and state of an index: a Boolean flag, two Instant
 * timestamps, three Int settings, a Mode, a QuerySuggestionsStatus and a total suggestions count.
 * All are set once through the builder.
 */
package aws.sdk.kotlin.services.kendra.model

class DescribeQuerySuggestionsConfigResponse private constructor(builder: Builder) {
    /**
     * A Boolean? has three states here: true, false, or null when the field was left unset.
     */
    val includeQueriesWithoutUserInformation: kotlin.Boolean? = builder.includeQueriesWithoutUserInformation
    val lastClearTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastClearTime
    val lastSuggestionsBuildTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastSuggestionsBuildTime
    val minimumNumberOfQueryingUsers: kotlin.Int? = builder.minimumNumberOfQueryingUsers
    val minimumQueryCount: kotlin.Int? = builder.minimumQueryCount
    val mode: Mode? = builder.mode
    /**
     * The name gives the unit as days; the class stores the Int as given, so 30 stays 30 with no
     * conversion.
     */
    val queryLogLookBackWindowInDays: kotlin.Int? = builder.queryLogLookBackWindowInDays
    val status: QuerySuggestionsStatus? = builder.status
    val totalSuggestionsCount: kotlin.Int? = builder.totalSuggestionsCount

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DescribeQuerySuggestionsConfigResponse = Builder().apply(block).build()
    }

    class Builder {
        var includeQueriesWithoutUserInformation: kotlin.Boolean? = null
        var lastClearTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var lastSuggestionsBuildTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var minimumNumberOfQueryingUsers: kotlin.Int? = null
        var minimumQueryCount: kotlin.Int? = null
        var mode: Mode? = null
        var queryLogLookBackWindowInDays: kotlin.Int? = null
        var status: QuerySuggestionsStatus? = null
        var totalSuggestionsCount: kotlin.Int? = null

        @PublishedApi
        internal fun build(): DescribeQuerySuggestionsConfigResponse = DescribeQuerySuggestionsConfigResponse(this)
    }
}
