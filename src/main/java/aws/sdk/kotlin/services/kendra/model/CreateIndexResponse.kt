/*
 * Result of creating an index, holding only the new index's id string, which is null unless the
 * Builder set it.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateIndexResponse private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIndexResponse = Builder().apply(block).build()
    }

    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateIndexResponse = CreateIndexResponse(this)
    }
}
