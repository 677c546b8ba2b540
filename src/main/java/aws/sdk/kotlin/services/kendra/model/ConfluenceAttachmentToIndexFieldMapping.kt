/*
 * Maps one attachment field, chosen from ConfluenceAttachmentFieldName, to an index field by name,
 * plus a dateFieldFormat string. All three parts are nullable and are read from the Builder when
 * build runs inside invoke.
 */
package aws.sdk.kotlin.services.kendra.model

class ConfluenceAttachmentToIndexFieldMapping private constructor(builder: Builder) {
    val dataSourceFieldName: ConfluenceAttachmentFieldName? = builder.dataSourceFieldName
    val dateFieldFormat: kotlin.String? = builder.dateFieldFormat
    val indexFieldName: kotlin.String? = builder.indexFieldName

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluenceAttachmentToIndexFieldMapping = Builder().apply(block).build()
    }

    class Builder {
        var dataSourceFieldName: ConfluenceAttachmentFieldName? = null
        var dateFieldFormat: kotlin.String? = null
        var indexFieldName: kotlin.String? = null

        @PublishedApi
        internal fun build(): ConfluenceAttachmentToIndexFieldMapping = ConfluenceAttachmentToIndexFieldMapping(this)
    }
}
