/*
 * Same shape as the block-list response: an empty result built by running the caller's block on a
 * new Builder and calling build.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateQuerySuggestionsConfigResponse private constructor(builder: Builder) {

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateQuerySuggestionsConfigResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): UpdateQuerySuggestionsConfigResponse = UpdateQuerySuggestionsConfigResponse(this)
    }
}
