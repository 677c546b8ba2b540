/*
 * Describes an S3 data source: bucket name, prefix and pattern filters, a documents metadata
 * setting and an access control list setting. build reads the values set on the Builder inside the
 * invoke block into the read-only properties, and anything left unset is null.
 */
package aws.sdk.kotlin.services.kendra.model

class S3DataSourceConfiguration private constructor(builder: Builder) {
    val accessControlListConfiguration: AccessControlListConfiguration? = builder.accessControlListConfiguration
    val bucketName: kotlin.String? = builder.bucketName
    val documentsMetadataConfiguration: DocumentsMetadataConfiguration? = builder.documentsMetadataConfiguration
    val exclusionPatterns: List<kotlin.String>? = builder.exclusionPatterns
    val inclusionPatterns: List<kotlin.String>? = builder.inclusionPatterns
    /**
     * The prefix list and the two pattern lists are independent nullable lists. None of them is
     * checked or combined here.
     */
    val inclusionPrefixes: List<kotlin.String>? = builder.inclusionPrefixes

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): S3DataSourceConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var accessControlListConfiguration: AccessControlListConfiguration? = null
        var bucketName: kotlin.String? = null
        var documentsMetadataConfiguration: DocumentsMetadataConfiguration? = null
        var exclusionPatterns: List<kotlin.String>? = null
        var inclusionPatterns: List<kotlin.String>? = null
        var inclusionPrefixes: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): S3DataSourceConfiguration = S3DataSourceConfiguration(this)
    }
}
