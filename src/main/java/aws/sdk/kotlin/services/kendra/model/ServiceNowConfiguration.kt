/*
 * Groups the settings for one ServiceNow source: host, secret reference, authentication kind,
 * build version and two nested configurations. Every property is nullable and is copied once from
 * the Builder when build runs, so changing the Builder later does not alter a built object.
 */
package aws.sdk.kotlin.services.kendra.model

class ServiceNowConfiguration private constructor(builder: Builder) {
    /**
     * Can hold SdkUnknown as well as the named cases, so a when that branches on it needs an else
     * arm.
     */
    val authenticationType: ServiceNowAuthenticationType? = builder.authenticationType
    val hostUrl: kotlin.String? = builder.hostUrl
    val knowledgeArticleConfiguration: ServiceNowKnowledgeArticleConfiguration? = builder.knowledgeArticleConfiguration
    val secretArn: kotlin.String? = builder.secretArn
    val serviceCatalogConfiguration: ServiceNowServiceCatalogConfiguration? = builder.serviceCatalogConfiguration
    val serviceNowBuildVersion: ServiceNowBuildVersionType? = builder.serviceNowBuildVersion

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceNowConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var authenticationType: ServiceNowAuthenticationType? = null
        var hostUrl: kotlin.String? = null
        var knowledgeArticleConfiguration: ServiceNowKnowledgeArticleConfiguration? = null
        var secretArn: kotlin.String? = null
        var serviceCatalogConfiguration: ServiceNowServiceCatalogConfiguration? = null
        var serviceNowBuildVersion: ServiceNowBuildVersionType? = null

        @PublishedApi
        internal fun build(): ServiceNowConfiguration = ServiceNowConfiguration(this)
    }
}
