/*
 * Holds two lists of string ids, one for security groups and one for subnets, in a read-only
 * object; the constructor stores the builder's list references as they are, and either list may be
 * null or empty.
 */
package aws.sdk.kotlin.services.kendra.model

class DataSourceVpcConfiguration private constructor(builder: Builder) {
    val securityGroupIds: List<kotlin.String>? = builder.securityGroupIds
    val subnetIds: List<kotlin.String>? = builder.subnetIds

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): DataSourceVpcConfiguration = Builder().apply(block).build()
    }

    class Builder {
        var securityGroupIds: List<kotlin.String>? = null
        var subnetIds: List<kotlin.String>? = null

        @PublishedApi
        internal fun build(): DataSourceVpcConfiguration = DataSourceVpcConfiguration(this)
    }
}
