package aws.sdk.kotlin.services.kendra.model

// Blog and page mappings reuse the plain field mapping: the wire form is the same.
class ConfluenceBlogConfiguration private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct; build does not look inside the list or drop duplicate
     * mappings.
     */
    val blogFieldMappings: List<DataSourceToIndexFieldMapping>? = builder.blogFieldMappings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluenceBlogConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var blogFieldMappings: List<DataSourceToIndexFieldMapping>? = null

        @PublishedApi
        internal fun build(): ConfluenceBlogConfiguration = ConfluenceBlogConfiguration(this)
    }
}
