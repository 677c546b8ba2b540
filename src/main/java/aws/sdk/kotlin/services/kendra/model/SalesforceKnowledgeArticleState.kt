/*
 * Models the three knowledge article states as singleton objects, with SdkUnknown for any other
 * string. It serves as the element type of the included states list in
 * SalesforceKnowledgeArticleConfiguration.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class SalesforceKnowledgeArticleState {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Archived : SalesforceKnowledgeArticleState() {
        override val value: kotlin.String = "ARCHIVED"
        override fun toString(): kotlin.String = value
    }

    object Draft : SalesforceKnowledgeArticleState() {
        override val value: kotlin.String = "DRAFT"
        override fun toString(): kotlin.String = value
    }

    object Published : SalesforceKnowledgeArticleState() {
        override val value: kotlin.String = "PUBLISHED"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : SalesforceKnowledgeArticleState() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: "PUBLISHED" returns the Published object, while
         * "Published" returns SdkUnknown("Published").
         */
        fun fromValue(str: kotlin.String): SalesforceKnowledgeArticleState = when(str) {
            "ARCHIVED" -> Archived
            "DRAFT" -> Draft
            "PUBLISHED" -> Published
            else -> SdkUnknown(str)
        }

        /**
         * Gives the three named states in declaration order and never includes SdkUnknown.
         */
        fun values(): List<SalesforceKnowledgeArticleState> = listOf(Archived, Draft, Published)
    }
}
