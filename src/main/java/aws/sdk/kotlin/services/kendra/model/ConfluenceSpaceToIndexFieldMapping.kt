/*
 * Maps one space field, given as a ConfluenceSpaceFieldName, to an index field name, with an
 * optional dateFieldFormat string. Its shape matches the attachment mapping, but the field-name
 * type differs, so the two cannot be swapped.
 */
package aws.sdk.kotlin.services.kendra.model

class ConfluenceSpaceToIndexFieldMapping private constructor(builder: Builder) {
    val dataSourceFieldName: ConfluenceSpaceFieldName? = builder.dataSourceFieldName
    val dateFieldFormat: kotlin.String? = builder.dateFieldFormat
    val indexFieldName: kotlin.String? = builder.indexFieldName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluenceSpaceToIndexFieldMapping = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceFieldName: ConfluenceSpaceFieldName? = null
        var dateFieldFormat: kotlin.String? = null
        var indexFieldName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ConfluenceSpaceToIndexFieldMapping = ConfluenceSpaceToIndexFieldMapping(this)
    }
}
