/*
 * Lists the five standard object names as singleton objects and holds any other string in
 * SdkUnknown. fromValue parses a wire string, value and toString give it back unchanged, and
 * values returns the known names for callers that need to enumerate them.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class SalesforceStandardObjectName {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Account : SalesforceStandardObjectName() {
        override val value: kotlin.String = "ACCOUNT"
        override fun toString(): kotlin.String = value
    }

    object Case : SalesforceStandardObjectName() {
        override val value: kotlin.String = "CASE"
        override fun toString(): kotlin.String = value
    }

    object Contact : SalesforceStandardObjectName() {
        override val value: kotlin.String = "CONTACT"
        override fun toString(): kotlin.String = value
    }

    object Lead : SalesforceStandardObjectName() {
        override val value: kotlin.String = "LEAD"
        override fun toString(): kotlin.String = value
    }

    object Opportunity : SalesforceStandardObjectName() {
        override val value: kotlin.String = "OPPORTUNITY"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : SalesforceStandardObjectName() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * For example, fromValue("CASE") returns the Case object, whose value is "CASE", while
         * fromValue("TASK") returns SdkUnknown("TASK"), whose value is "TASK".
         */
        fun fromValue(str: kotlin.String): SalesforceStandardObjectName = when(str) {
            "ACCOUNT" -> Account
            "CASE" -> Case
            "CONTACT" -> Contact
            "LEAD" -> Lead
            "OPPORTUNITY" -> Opportunity
            else -> SdkUnknown(str)
        }

        /**
         * Adding a known name means adding an object, a branch in fromValue and an entry here.
         */
        fun values(): List<SalesforceStandardObjectName> = listOf(Account, Case, Contact, Lead, Opportunity)
    }
}
