/*
 * Models two known index edition strings plus SdkUnknown for any other, so a new edition string
 * from the wire is kept rather than rejected.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class IndexEdition {
    abstract val value: kotlin.String

    object DeveloperEdition : IndexEdition() {
        override val value: kotlin.String = "DEVELOPER_EDITION"
        override fun toString(): kotlin.String = value
    }

    object EnterpriseEdition : IndexEdition() {
        override val value: kotlin.String = "ENTERPRISE_EDITION"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : IndexEdition() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Exact match only: "ENTERPRISE_EDITION" gives EnterpriseEdition, while
         * "enterprise_edition" gives SdkUnknown with that lowercase text.
         */
        fun fromValue(str: kotlin.String): IndexEdition = when (str) {
            "DEVELOPER_EDITION" -> DeveloperEdition
            "ENTERPRISE_EDITION" -> EnterpriseEdition
            else -> SdkUnknown(str)
        }

        /**
         * Holds the two known objects; SdkUnknown is never in it.
         */
        fun values(): List<IndexEdition> = listOf(DeveloperEdition, EnterpriseEdition)
    }
}
