/*
 * Configures one standard object by its SalesforceStandardObjectName, along with title and data
 * field names and field mappings. All of these are set in the builder block passed to the
 * companion invoke.
 */
package aws.sdk.kotlin.services.kendra.model

class SalesforceStandardObjectConfiguration private constructor(builder: Builder) {
    val documentDataFieldName: kotlin.String? = builder.documentDataFieldName
    val documentTitleFieldName: kotlin.String? = builder.documentTitleFieldName
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings
    /**
     * Typed as the sealed name class, so an object name outside the five known ones is held as
     * SdkUnknown.
     */
    val name: SalesforceStandardObjectName? = builder.name

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SalesforceStandardObjectConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var documentDataFieldName: kotlin.String? = null
        var documentTitleFieldName: kotlin.String? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null
        var name: SalesforceStandardObjectName? = null

        @PublishedApi
        internal fun build(): SalesforceStandardObjectConfiguration = SalesforceStandardObjectConfiguration(this)
    }
}
