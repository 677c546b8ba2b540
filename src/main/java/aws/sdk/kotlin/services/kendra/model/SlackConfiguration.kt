/*
 * Collects the settings for one Slack data source: which entity kinds and channels to take,
 * patterns, field mappings, a secret reference, the team, VPC settings and a crawl window. Callers
 * fill a Builder inside the invoke block, and build copies all fourteen values into read-only
 * properties in one step.
 */
package aws.sdk.kotlin.services.kendra.model

class SlackConfiguration private constructor(builder: Builder) {
    /**
     * The three Boolean flags are non-null and start false, so leaving one unset reads as false
     * rather than absent.
     */
    val crawlBotMessage: kotlin.Boolean = builder.crawlBotMessage
    val excludeArchived: kotlin.Boolean = builder.excludeArchived
    val exclusionPatterns: List<kotlin.String>? = builder.exclusionPatterns
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings
    val inclusionPatterns: List<kotlin.String>? = builder.inclusionPatterns
    /**
     * A nullable Int; null marks it unset, which is distinct from 0.
     */
    val lookBackPeriod: kotlin.Int? = builder.lookBackPeriod
    val privateChannelFilter: List<kotlin.String>? = builder.privateChannelFilter
    val publicChannelFilter: List<kotlin.String>? = builder.publicChannelFilter
    val secretArn: kotlin.String? = builder.secretArn
    /**
     * Kept as a plain string; no date parsing or format check happens here.
     */
    val sinceCrawlDate: kotlin.String? = builder.sinceCrawlDate
    /**
     * Entries may include SdkUnknown values alongside the four named SlackEntity cases.
     */
    val slackEntityList: List<SlackEntity>? = builder.slackEntityList
    val teamId: kotlin.String? = builder.teamId
    val useChangeLog: kotlin.Boolean = builder.useChangeLog
    val vpcConfiguration: DataSourceVpcConfiguration? = builder.vpcConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SlackConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var crawlBotMessage: kotlin.Boolean = false
        var excludeArchived: kotlin.Boolean = false
        var exclusionPatterns: List<kotlin.String>? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null
        var inclusionPatterns: List<kotlin.String>? = null
        var lookBackPeriod: kotlin.Int? = null
        var privateChannelFilter: List<kotlin.String>? = null
        var publicChannelFilter: List<kotlin.String>? = null
        var secretArn: kotlin.String? = null
        var sinceCrawlDate: kotlin.String? = null
        var slackEntityList: List<SlackEntity>? = null
        var teamId: kotlin.String? = null
        var useChangeLog: kotlin.Boolean = false
        var vpcConfiguration: DataSourceVpcConfiguration? = null

        @PublishedApi
        internal fun build(): SlackConfiguration = SlackConfiguration(this)
    }
}
