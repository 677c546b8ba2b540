/*
 * Maps database columns to document parts: the columns that give the id, title and body, the
 * columns watched for changes, and extra field mappings to index fields. The Builder collects
 * these in invoke, and build hands itself to the private constructor, which reads each field once.
 */
package aws.sdk.kotlin.services.kendra.model

class ColumnConfiguration private constructor(builder: Builder) {
    val changeDetectingColumns: List<kotlin.String>? = builder.changeDetectingColumns
    val documentDataColumnName: kotlin.String? = builder.documentDataColumnName
    val documentIdColumnName: kotlin.String? = builder.documentIdColumnName
    val documentTitleColumnName: kotlin.String? = builder.documentTitleColumnName
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ColumnConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var changeDetectingColumns: List<kotlin.String>? = null
        var documentDataColumnName: kotlin.String? = null
        var documentIdColumnName: kotlin.String? = null
        var documentTitleColumnName: kotlin.String? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null

        @PublishedApi
        internal fun build(): ColumnConfiguration = ColumnConfiguration(this)
    }
}
