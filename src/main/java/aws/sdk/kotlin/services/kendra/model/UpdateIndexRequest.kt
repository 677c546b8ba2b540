/*
 * Gathers an index id, name, description, role, capacity units, user context policy, group
 * resolution settings, token configurations and a list of document metadata configuration updates.
 * All nine are nullable and are copied from the Builder when build runs. The constructor is
 * private, so instances come from Builder.build, reached through invoke.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateIndexRequest private constructor(builder: Builder) {
    val capacityUnits: CapacityUnitsConfiguration? = builder.capacityUnits
    val description: kotlin.String? = builder.description
    /**
     * A list of DocumentMetadataConfiguration entries; null and an empty list are distinct values
     * here.
     */
    val documentMetadataConfigurationUpdates: List<DocumentMetadataConfiguration>? = builder.documentMetadataConfigurationUpdates
    val id: kotlin.String? = builder.id
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn
    val userContextPolicy: UserContextPolicy? = builder.userContextPolicy
    val userGroupResolutionConfiguration: UserGroupResolutionConfiguration? = builder.userGroupResolutionConfiguration
    val userTokenConfigurations: List<UserTokenConfiguration>? = builder.userTokenConfigurations

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIndexRequest = Builder().apply(block).build()
    }

    class Builder {
        var capacityUnits: CapacityUnitsConfiguration? = null
        var description: kotlin.String? = null
        var documentMetadataConfigurationUpdates: List<DocumentMetadataConfiguration>? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null
        var userContextPolicy: UserContextPolicy? = null
        var userGroupResolutionConfiguration: UserGroupResolutionConfiguration? = null
        var userTokenConfigurations: List<UserTokenConfiguration>? = null

        @PublishedApi
        internal fun build(): UpdateIndexRequest = UpdateIndexRequest(this)
    }
}
