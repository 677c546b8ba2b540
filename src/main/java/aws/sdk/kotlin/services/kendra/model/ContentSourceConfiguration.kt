/*
 * Two nullable lists of id strings, one for data sources and one for FAQs. An empty list and a
 * null list stay distinct, since build keeps whatever the Builder holds.
 */
package aws.sdk.kotlin.services.kendra.model

// The data sources and FAQs an experience searches.
class ContentSourceConfiguration private constructor(builder: Builder) {
    val dataSourceIds: List<kotlin.String>? = builder.dataSourceIds
    val faqIds: List<kotlin.String>? = builder.faqIds

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ContentSourceConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceIds: List<kotlin.String>? = null
        var faqIds: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): ContentSourceConfiguration = ContentSourceConfiguration(this)
    }
}
