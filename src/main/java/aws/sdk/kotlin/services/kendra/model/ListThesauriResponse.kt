/*
 * Holds a nullable nextToken String and a nullable list of ThesaurusSummary, read from the Builder
 * once when the companion invoke calls build, so a null list stays distinct from an empty one.
 */
package aws.sdk.kotlin.services.kendra.model

class ListThesauriResponse private constructor(builder: Builder) {
    val nextToken: kotlin.String? = builder.nextToken
    val thesaurusSummaryItems: List<ThesaurusSummary>? = builder.thesaurusSummaryItems

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ListThesauriResponse = Builder().apply(block).build()
    }

    class Builder {
        var nextToken: kotlin.String? = null
        var thesaurusSummaryItems: List<ThesaurusSummary>? = null

        @PublishedApi
        internal fun build(): ListThesauriResponse = ListThesauriResponse(this)
    }
}
