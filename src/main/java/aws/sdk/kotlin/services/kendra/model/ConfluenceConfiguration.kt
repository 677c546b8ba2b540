/*
 * Top-level settings for a Confluence source: server URL and secret ARN strings, a
 * ConfluenceVersion, settings for spaces, pages, blogs and attachments, inclusion and exclusion
 * pattern lists, and a VPC setting. Each part is its own immutable model built the same way, so a
 * caller nests invoke calls, building the inner objects first and assigning them to this Builder's
 * fields.
 */
package aws.sdk.kotlin.services.kendra.model

class ConfluenceConfiguration private constructor(builder: Builder) {
    val attachmentConfiguration: ConfluenceAttachmentConfiguration? = builder.attachmentConfiguration
    val blogConfiguration: ConfluenceBlogConfiguration? = builder.blogConfiguration
    /**
     * Both pattern lists are plain string lists kept as given; this type does not check or compile
     * them.
     */
    val exclusionPatterns: List<kotlin.String>? = builder.exclusionPatterns
    val inclusionPatterns: List<kotlin.String>? = builder.inclusionPatterns
    val pageConfiguration: ConfluencePageConfiguration? = builder.pageConfiguration
    val secretArn: kotlin.String? = builder.secretArn
    val serverUrl: kotlin.String? = builder.serverUrl
    val spaceConfiguration: ConfluenceSpaceConfiguration? = builder.spaceConfiguration
    val version: ConfluenceVersion? = builder.version
    val vpcConfiguration: DataSourceVpcConfiguration? = builder.vpcConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ConfluenceConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var attachmentConfiguration: ConfluenceAttachmentConfiguration? = null
        var blogConfiguration: ConfluenceBlogConfiguration? = null
        var exclusionPatterns: List<kotlin.String>? = null
        var inclusionPatterns: List<kotlin.String>? = null
        var pageConfiguration: ConfluencePageConfiguration? = null
        var secretArn: kotlin.String? = null
        var serverUrl: kotlin.String? = null
        var spaceConfiguration: ConfluenceSpaceConfiguration? = null
        var version: ConfluenceVersion? = null
        var vpcConfiguration: DataSourceVpcConfiguration? = null

        @PublishedApi
        internal fun build(): ConfluenceConfiguration = ConfluenceConfiguration(this)
    }
}
