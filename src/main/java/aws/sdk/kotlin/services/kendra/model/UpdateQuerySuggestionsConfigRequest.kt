/*
 * Holds the settings for updating query suggestions. Every field is nullable, so any field left
 * unset in the builder stays null in the request.
 */
package aws.sdk.kotlin.services.kendra.model

/**
 * The private constructor copies each builder property into a read-only val once, so changing the
 * builder afterwards does not alter this request.
 */
class UpdateQuerySuggestionsConfigRequest private constructor(builder: Builder) {
    val includeQueriesWithoutUserInformation: kotlin.Boolean? = builder.includeQueriesWithoutUserInformation
    val indexId: kotlin.String? = builder.indexId
    val minimumNumberOfQueryingUsers: kotlin.Int? = builder.minimumNumberOfQueryingUsers
    val minimumQueryCount: kotlin.Int? = builder.minimumQueryCount
    val mode: Mode? = builder.mode
    val queryLogLookBackWindowInDays: kotlin.Int? = builder.queryLogLookBackWindowInDays

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQuerySuggestionsConfigRequest = Builder().apply(block).build()
    }

    class Builder {
        var includeQueriesWithoutUserInformation: kotlin.Boolean? = null
        var indexId: kotlin.String? = null
        var minimumNumberOfQueryingUsers: kotlin.Int? = null
        var minimumQueryCount: kotlin.Int? = null
        var mode: Mode? = null
        var queryLogLookBackWindowInDays: kotlin.Int? = null

        /**
         * PublishedApi lets public inline code reach this internal build; other callers go through
         * the companion invoke.
         */
        @PublishedApi
        internal fun build(): UpdateQuerySuggestionsConfigRequest = UpdateQuerySuggestionsConfigRequest(this)
    }
}
