/*
 * Combines the knowledge article settings: which article states to include, one standard article
 * type configuration and a list of custom type configurations. Each nested object is built
 * separately with its own invoke and then assigned here.
 */
package aws.sdk.kotlin.services.kendra.model

class SalesforceKnowledgeArticleConfiguration private constructor(builder: Builder) {
    val customKnowledgeArticleTypeConfigurations: List<SalesforceCustomKnowledgeArticleTypeConfiguration>? = builder.customKnowledgeArticleTypeConfigurations
    /**
     * Each entry is a SalesforceKnowledgeArticleState, so unrecognised states parsed from strings
     * appear as SdkUnknown entries. A null list and an empty list are distinct values.
     */
    val includedStates: List<SalesforceKnowledgeArticleState>? = builder.includedStates
    val standardKnowledgeArticleTypeConfiguration: SalesforceStandardKnowledgeArticleTypeConfiguration? = builder.standardKnowledgeArticleTypeConfiguration

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): SalesforceKnowledgeArticleConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var customKnowledgeArticleTypeConfigurations: List<SalesforceCustomKnowledgeArticleTypeConfiguration>? = null
        var includedStates: List<SalesforceKnowledgeArticleState>? = null
        var standardKnowledgeArticleTypeConfiguration: SalesforceStandardKnowledgeArticleTypeConfiguration? = null

        @PublishedApi
        internal fun build(): SalesforceKnowledgeArticleConfiguration = SalesforceKnowledgeArticleConfiguration(this)
    }
}
