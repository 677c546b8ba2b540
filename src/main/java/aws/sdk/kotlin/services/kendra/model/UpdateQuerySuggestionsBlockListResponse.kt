/*
 * An empty result object with no fields; the companion invoke runs the caller's block on a fresh
 * Builder and then builds it.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateQuerySuggestionsBlockListResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQuerySuggestionsBlockListResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): UpdateQuerySuggestionsBlockListResponse = UpdateQuerySuggestionsBlockListResponse(this)
    }
}
