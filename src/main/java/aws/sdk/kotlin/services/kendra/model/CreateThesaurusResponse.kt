/*
 * Holds the id returned when a thesaurus is created; invoke fills a fresh Builder, and an id left
 * unset stays null after build.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateThesaurusResponse private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateThesaurusResponse = Builder().apply(block).build()
    }

    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateThesaurusResponse = CreateThesaurusResponse(this)
    }
}
