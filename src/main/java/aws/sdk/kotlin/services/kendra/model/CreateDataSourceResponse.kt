/*
 * Result of creating a data source, holding only the new source's id string, which is null if the
 * Builder never set it.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateDataSourceResponse private constructor(builder: Builder) {
    val id: kotlin.String? = builder.id

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDataSourceResponse = Builder().apply(block).build()
    }

    class Builder {
        var id: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateDataSourceResponse = CreateDataSourceResponse(this)
    }
}
