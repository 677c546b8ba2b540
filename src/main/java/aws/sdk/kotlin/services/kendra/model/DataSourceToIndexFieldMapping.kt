/*
 * Maps one data-source field name to one index field name, with an optional dateFieldFormat
 * string; all three are plain nullable strings built once through invoke.
 */
package aws.sdk.kotlin.services.kendra.model

class DataSourceToIndexFieldMapping private constructor(builder: Builder) {
    val dataSourceFieldName: kotlin.String? = builder.dataSourceFieldName
    /**
     * Kept as free text; nothing in this class parses or validates the format.
     */
    val dateFieldFormat: kotlin.String? = builder.dateFieldFormat
    val indexFieldName: kotlin.String? = builder.indexFieldName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceToIndexFieldMapping = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceFieldName: kotlin.String? = null
        var dateFieldFormat: kotlin.String? = null
        var indexFieldName: kotlin.String? = null

        @PublishedApi
        internal fun build(): DataSourceToIndexFieldMapping = DataSourceToIndexFieldMapping(this)
    }
}
