/*
 * Collects the settings for a OneDrive data source into one immutable object. The caller sets
 * Builder properties inside the block given to the companion invoke, and build assigns each
 * builder value to the matching val.
 */
package aws.sdk.kotlin.services.kendra.model

class OneDriveConfiguration private constructor(builder: Builder) {
    /**
     * Every property is nullable and starts as null in the Builder, so any value the block leaves
     * unset stays null here.
     */
    val disableLocalGroups: kotlin.Boolean? = builder.disableLocalGroups
    val exclusionPatterns: List<kotlin.String>? = builder.exclusionPatterns
    val fieldMappings: List<DataSourceToIndexFieldMapping>? = builder.fieldMappings
    val inclusionPatterns: List<kotlin.String>? = builder.inclusionPatterns
    /**
     * This nested OneDriveUsers object is made through its own invoke builder and then assigned
     * here.
     */
    val oneDriveUsers: OneDriveUsers? = builder.oneDriveUsers
    val secretArn: kotlin.String? = builder.secretArn
    val tenantDomain: kotlin.String? = builder.tenantDomain

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): OneDriveConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var disableLocalGroups: kotlin.Boolean? = null
        var exclusionPatterns: List<kotlin.String>? = null
        var fieldMappings: List<DataSourceToIndexFieldMapping>? = null
        var inclusionPatterns: List<kotlin.String>? = null
        var oneDriveUsers: OneDriveUsers? = null
        var secretArn: kotlin.String? = null
        var tenantDomain: kotlin.String? = null

        @PublishedApi
        internal fun build(): OneDriveConfiguration = OneDriveConfiguration(this)
    }
}
