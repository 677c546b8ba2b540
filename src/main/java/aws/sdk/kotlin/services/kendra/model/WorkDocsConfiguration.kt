/*
 * Holds WorkDocs crawl settings. Two flags are plain Booleans that default to false, and the rest
 * are nullable and default to null.
 */
package aws.sdk.kotlin.services.kendra.model

class WorkDocsConfiguration private constructor(builder: Builder) {
    /**
     * This is non-null, so an unset crawlComments reads false rather than null; the same holds for
     * useChangeLog.
     */
    val crawlComments: kotlin.Boolean = builder.crawlComments
    val exclusionPatterns: List<kotlin.String>? = builder.exclusionPatterns
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings
    val inclusionPatterns: List<kotlin.String>? = builder.inclusionPatterns
    val organizationId: kotlin.String? = builder.organizationId
    val useChangeLog: kotlin.Boolean = builder.useChangeLog

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): WorkDocsConfiguration = Builder().apply(block).build()
    }

    class Builder {
        /**
         * Starting at false rather than null lets the non-null vals above be set directly from the
         * builder.
         */
        var crawlComments: kotlin.Boolean = false
        var exclusionPatterns: List<kotlin.String>? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null
        var inclusionPatterns: List<kotlin.String>? = null
        var organizationId: kotlin.String? = null
        var useChangeLog: kotlin.Boolean = false

        @PublishedApi
        internal fun build(): WorkDocsConfiguration = WorkDocsConfiguration(this)
    }
}
