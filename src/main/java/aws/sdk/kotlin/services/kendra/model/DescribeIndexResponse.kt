package aws.sdk.kotlin.services.kendra.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The constructor is private, so instances come only from the companion invoke or copy. Each
 * property reads the builder once here, so changing the builder afterwards does not affect an
 * object already built.
 */
class DescribeIndexResponse private constructor(builder: Builder) {
    /**
     * The maximum storage size in GiB or maximum number of documents that an extra capacity index can scale to.
     */
    val capacityUnits: CapacityUnitsConfiguration? = builder.capacityUnits

    /**
     * The Unix timestamp when the index was created.
     */
    val createdAt: Instant? = builder.createdAt

    /**
     * The description for the index.
     */
    val description: String? = builder.description

    /**
     * Shows the configuration information to include, exclude, and configure the relevance and search capabilities of document metadata in searches.
     */
    val documentMetadataConfigurations: List<DocumentMetadataConfiguration>? = builder.documentMetadataConfigurations

    /**
     * Indicates whether the index is running the ```ENTERPRISE_EDITION``` or ```DEVELOPER_EDITION```.
     */
    val edition: IndexEdition? = builder.edition

    /**
     * When the ```Status``` field value is ```FAILED```, the ```ErrorMessage``` field provides a descriptive error message.
     */
    val errorMessage: String? = builder.errorMessage

    /**
     * The identifier of the index.
     */
    val id: String? = builder.id

    /**
     * Provides information about the number of FAQ questions and answers and the number of text documents indexed.
     */
    val indexStatistics: IndexStatistics? = builder.indexStatistics

    /**
     * The name of the index.
     */
    val name: String? = builder.name

    /**
     * An AWS Identity and Access Management (IAM) role that gives Amazon Kendra permissions to access your Amazon CloudWatch logs and metrics. This is also the role you use when you call the [BatchPutDocument] operation to add documents to the index.
     */
    val roleArn: String? = builder.roleArn

    /**
     * Shows the identifier of the AWS KMS customer managed key (CMK) that's used to encrypt data indexed by Amazon Kendra, as well as to encrypt the Amazon Kendra search logs.
     */
    val serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = builder.serverSideEncryptionConfiguration

    /**
     * The current status of the index. When the value is ```ACTIVE```, the index is ready for use.
     */
    val status: IndexStatus? = builder.status

    /**
     * The Unix timestamp when the index was last updated.
     */
    val updatedAt: Instant? = builder.updatedAt

    /**
     * The user context policy.
     */
    val userContextPolicy: UserContextPolicy? = builder.userContextPolicy

    /**
     * Shows the configuration information to fetch data from the identity store about the users, groups, and relationships of users to groups to an Amazon Kendra index.
     */
    val userGroupResolutionConfiguration: UserGroupResolutionConfiguration? = builder.userGroupResolutionConfiguration

    /**
     * Shows the configuration information for the token used to configure user context for the data source or FAQ of a Amazon Kendra index.
     */
    val userTokenConfigurations: List<UserTokenConfiguration>? = builder.userTokenConfigurations

    /**
     * Lists every property, with null shown as "null" and nested values shown through their own
     * toString. The last entry closes the parenthesis, so there is no trailing comma.
     */
    override fun toString(): String = buildString {
        append("DescribeIndexResponse(")
        append("capacityUnits=$capacityUnits,")
        append("createdAt=$createdAt,")
        append("description=$description,")
        append("documentMetadataConfigurations=$documentMetadataConfigurations,")
        append("edition=$edition,")
        append("errorMessage=$errorMessage,")
        append("id=$id,")
        append("indexStatistics=$indexStatistics,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("serverSideEncryptionConfiguration=$serverSideEncryptionConfiguration,")
        append("status=$status,")
        append("updatedAt=$updatedAt,")
        append("userContextPolicy=$userContextPolicy,")
        append("userGroupResolutionConfiguration=$userGroupResolutionConfiguration,")
        append("userTokenConfigurations=$userTokenConfigurations)")
    }

    /**
     * Uses the same sixteen properties as equals, so equal objects always hash equally. A null
     * property adds 0, so an instance with nothing set hashes to 0. Int overflow wraps silently,
     * and field order changes the result.
     */
    override fun hashCode(): Int {
        var result = capacityUnits?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (documentMetadataConfigurations?.hashCode() ?: 0)
        result = 31 * result + (edition?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (indexStatistics?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (roleArn?.hashCode() ?: 0)
        result = 31 * result + (serverSideEncryptionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (userContextPolicy?.hashCode() ?: 0)
        result = 31 * result + (userGroupResolutionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (userTokenConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes. The class is final, so this matches only another
        // DescribeIndexResponse.
        if (other == null || this::class != other::class) return false

        // Safe after the class check. This cast only enables the smart cast for the property reads
        // below.
        other as DescribeIndexResponse

        // A property added to the class must be compared here and hashed above, or equals and
        // hashCode disagree.
        if (capacityUnits != other.capacityUnits) return false
        if (createdAt != other.createdAt) return false
        if (description != other.description) return false
        if (documentMetadataConfigurations != other.documentMetadataConfigurations) return false
        if (edition != other.edition) return false
        if (errorMessage != other.errorMessage) return false
        if (id != other.id) return false
        if (indexStatistics != other.indexStatistics) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (serverSideEncryptionConfiguration != other.serverSideEncryptionConfiguration) return false
        if (status != other.status) return false
        if (updatedAt != other.updatedAt) return false
        if (userContextPolicy != other.userContextPolicy) return false
        if (userGroupResolutionConfiguration != other.userGroupResolutionConfiguration) return false
        if (userTokenConfigurations != other.userTokenConfigurations) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()

    class Builder {
        /**
         * The maximum storage size in GiB or maximum number of documents that an extra capacity index can scale to.
         */
        var capacityUnits: CapacityUnitsConfiguration? = null

        /**
         * The Unix timestamp when the index was created.
         */
        var createdAt: Instant? = null

        /**
         * The description for the index.
         */
        var description: String? = null

        /**
         * Shows the configuration information to include, exclude, and configure the relevance and search capabilities of document metadata in searches.
         */
        var documentMetadataConfigurations: List<DocumentMetadataConfiguration>? = null

        /**
         * Indicates whether the index is running the ```ENTERPRISE_EDITION``` or ```DEVELOPER_EDITION```.
         */
        var edition: IndexEdition? = null

        /**
         * When the ```Status``` field value is ```FAILED```, the ```ErrorMessage``` field provides a descriptive error message.
         */
        var errorMessage: String? = null

        /**
         * The identifier of the index.
         */
        var id: String? = null

        /**
         * Provides information about the number of FAQ questions and answers and the number of text documents indexed.
         */
        var indexStatistics: IndexStatistics? = null

        /**
         * The name of the index.
         */
        var name: String? = null

        /**
         * An AWS Identity and Access Management (IAM) role that gives Amazon Kendra permissions to access your Amazon CloudWatch logs and metrics. This is also the role you use when you call the [BatchPutDocument] operation to add documents to the index.
         */
        var roleArn: String? = null

        /**
         * Shows the identifier of the AWS KMS customer managed key (CMK) that's used to encrypt data indexed by Amazon Kendra, as well as to encrypt the Amazon Kendra search logs.
         */
        var serverSideEncryptionConfiguration: ServerSideEncryptionConfiguration? = null

        /**
         * The current status of the index. When the value is ```ACTIVE```, the index is ready for use.
         */
        var status: IndexStatus? = null

        /**
         * The Unix timestamp when the index was last updated.
         */
        var updatedAt: Instant? = null

        /**
         * The user context policy.
         */
        var userContextPolicy: UserContextPolicy? = null

        /**
         * Shows the configuration information to fetch data from the identity store about the users, groups, and relationships of users to groups to an Amazon Kendra index.
         */
        var userGroupResolutionConfiguration: UserGroupResolutionConfiguration? = null

        /**
         * Shows the configuration information for the token used to configure user context for the data source or FAQ of a Amazon Kendra index.
         */
        var userTokenConfigurations: List<UserTokenConfiguration>? = null

        // This has to be declared explicitly. Builder has no primary constructor, and once a
        // secondary constructor exists Kotlin generates no default one.
        constructor()

        // Internal but published, because the public inline copy calls it.
        @PublishedApi
        internal constructor(x: DescribeIndexResponse) : this() {
            // Every property must be listed here. One left out would be silently reset to null by
            // copy. The lists are assigned by reference, so the copy shares them with the source.
            this.capacityUnits = x.capacityUnits
            this.createdAt = x.createdAt
            this.description = x.description
            this.documentMetadataConfigurations = x.documentMetadataConfigurations
            this.edition = x.edition
            this.errorMessage = x.errorMessage
            this.id = x.id
            this.indexStatistics = x.indexStatistics
            this.name = x.name
            this.roleArn = x.roleArn
            this.serverSideEncryptionConfiguration = x.serverSideEncryptionConfiguration
            this.status = x.status
            this.updatedAt = x.updatedAt
            this.userContextPolicy = x.userContextPolicy
            this.userGroupResolutionConfiguration = x.userGroupResolutionConfiguration
            this.userTokenConfigurations = x.userTokenConfigurations
        }

        // Published for the same reason. Building requires nothing, since every property may stay
        // null.
        @PublishedApi
        internal fun build(): DescribeIndexResponse = DescribeIndexResponse(this)

        /**
         * The maximum storage size in GiB or maximum number of documents that an extra capacity index can scale to.
         */
        fun capacityUnits(block: CapacityUnitsConfiguration.Builder.() -> Unit) {
            // Replaces any value set before with a newly built one instead of editing the existing
            // one.
            this.capacityUnits = CapacityUnitsConfiguration.invoke(block)
        }

        /**
         * Provides information about the number of FAQ questions and answers and the number of text documents indexed.
         */
        fun indexStatistics(block: IndexStatistics.Builder.() -> Unit) {
            // Same as above: calling it again discards earlier statistics.
            this.indexStatistics = IndexStatistics.invoke(block)
        }

        /**
         * Shows the identifier of the AWS KMS customer managed key (CMK) that's used to encrypt data indexed by Amazon Kendra, as well as to encrypt the Amazon Kendra search logs.
         */
        fun serverSideEncryptionConfiguration(block: ServerSideEncryptionConfiguration.Builder.() -> Unit) {
            // Same replacement rule applies.
            this.serverSideEncryptionConfiguration = ServerSideEncryptionConfiguration.invoke(block)
        }

        /**
         * Shows the configuration information to fetch data from the identity store about the users, groups, and relationships of users to groups to an Amazon Kendra index.
         */
        fun userGroupResolutionConfiguration(block: UserGroupResolutionConfiguration.Builder.() -> Unit) {
            // Same replacement rule applies.
            this.userGroupResolutionConfiguration = UserGroupResolutionConfiguration.invoke(block)
        }
    }

    companion object {
        /**
         * Allows the DescribeIndexResponse { ... } construction form. Properties the block leaves
         * alone stay null.
         */
        operator fun invoke(block: Builder.() -> Unit): DescribeIndexResponse = Builder().apply(block).build()
    }
}
