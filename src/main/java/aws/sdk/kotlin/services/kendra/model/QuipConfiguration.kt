/*
 * Gathers the settings for a Quip data source: domain, secret and VPC settings, folder and pattern
 * filters, three crawl switches, and separate field mapping lists for threads, messages and
 * attachments. The companion invoke runs the caller's block on a Builder, and build reads every
 * Builder property into the matching val.
 */
package aws.sdk.kotlin.services.kendra.model

class QuipConfiguration private constructor(builder: Builder) {
    /**
     * Attachment, message and thread mappings are kept in three distinct lists of
     * DataSourceToIndexFieldMapping. Each is null unless set.
     */
    val attachmentFieldMappings: List<DataSourceToIndexFieldMapping>? = builder.attachmentFieldMappings
    /**
     * Unlike the other properties, the three crawl flags are non-null Booleans. An unset flag
     * reads as false rather than null, so it can't be told apart from an explicit false.
     */
    val crawlAttachments: kotlin.Boolean = builder.crawlAttachments
    val crawlChatRooms: kotlin.Boolean = builder.crawlChatRooms
    val crawlFileComments: kotlin.Boolean = builder.crawlFileComments
    val domain: kotlin.String? = builder.domain
    val exclusionPatterns: List<kotlin.String>? = builder.exclusionPatterns
    val folderIds: List<kotlin.String>? = builder.folderIds
    val inclusionPatterns: List<kotlin.String>? = builder.inclusionPatterns
    val messageFieldMappings: List<DataSourceToIndexFieldMapping>? = builder.messageFieldMappings
    val secretArn: kotlin.String? = builder.secretArn
    val threadFieldMappings: List<DataSourceToIndexFieldMapping>? = builder.threadFieldMappings
    val vpcConfiguration: DataSourceVpcConfiguration? = builder.vpcConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): QuipConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var attachmentFieldMappings: List<DataSourceToIndexFieldMapping>? = null
        /**
         * These false defaults are what the built object reports when the block never assigns the
         * flag.
         */
        var crawlAttachments: kotlin.Boolean = false
        var crawlChatRooms: kotlin.Boolean = false
        var crawlFileComments: kotlin.Boolean = false
        var domain: kotlin.String? = null
        var exclusionPatterns: List<kotlin.String>? = null
        var folderIds: List<kotlin.String>? = null
        var inclusionPatterns: List<kotlin.String>? = null
        var messageFieldMappings: List<DataSourceToIndexFieldMapping>? = null
        var secretArn: kotlin.String? = null
        var threadFieldMappings: List<DataSourceToIndexFieldMapping>? = null
        var vpcConfiguration: DataSourceVpcConfiguration? = null

        @PublishedApi
        internal fun build(): QuipConfiguration = QuipConfiguration(this)
    }
}
