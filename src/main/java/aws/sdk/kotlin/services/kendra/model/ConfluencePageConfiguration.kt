package aws.sdk.kotlin.services.kendra.model

// Blog and page mappings reuse the plain field mapping: the wire form is the same.
class ConfluencePageConfiguration private constructor(builder: Builder) {
    /**
     * Same rules as the blog mappings: null when unset, and the list is taken as given with no
     * checks on its entries.
     */
    val pageFieldMappings: List<DataSourceToIndexFieldMapping>? = builder.pageFieldMappings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluencePageConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var pageFieldMappings: List<DataSourceToIndexFieldMapping>? = null

        @PublishedApi
        internal fun build(): ConfluencePageConfiguration = ConfluencePageConfiguration(this)
    }
}
