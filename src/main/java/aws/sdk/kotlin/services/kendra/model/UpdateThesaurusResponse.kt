/*
 * An empty result type; invoke applies the given block to a new Builder, which has nothing to set,
 * and builds it.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateThesaurusResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateThesaurusResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): UpdateThesaurusResponse = UpdateThesaurusResponse(this)
    }
}
