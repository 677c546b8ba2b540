/*
 * Represents the data source kinds as eleven singleton objects, plus SdkUnknown for other strings.
 * fromValue converts a received string, and value and toString both return that exact string, so a
 * round trip through fromValue and value leaves the text unchanged.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class DataSourceType {
    // The string sent and received on the wire.
    abstract val value: kotlin.String

    object Confluence : DataSourceType() {
        override val value: kotlin.String = "CONFLUENCE"
        override fun toString(): kotlin.String = value
    }

    object Custom : DataSourceType() {
        override val value: kotlin.String = "CUSTOM"
        override fun toString(): kotlin.String = value
    }

    object Database : DataSourceType() {
        override val value: kotlin.String = "DATABASE"
        override fun toString(): kotlin.String = value
    }

    /**
     * The object name Onedrive keeps the wire spelling "ONEDRIVE" as a single word; the same holds
     * for Servicenow, Webcrawler and Workdocs.
     */
    object Onedrive : DataSourceType() {
        override val value: kotlin.String = "ONEDRIVE"
        override fun toString(): kotlin.String = value
    }

    object Quip : DataSourceType() {
        override val value: kotlin.String = "QUIP"
        override fun toString(): kotlin.String = value
    }

    object S3 : DataSourceType() {
        override val value: kotlin.String = "S3"
        override fun toString(): kotlin.String = value
    }

    object Salesforce : DataSourceType() {
        override val value: kotlin.String = "SALESFORCE"
        override fun toString(): kotlin.String = value
    }

    object Servicenow : DataSourceType() {
        override val value: kotlin.String = "SERVICENOW"
        override fun toString(): kotlin.String = value
    }

    object Slack : DataSourceType() {
        override val value: kotlin.String = "SLACK"
        override fun toString(): kotlin.String = value
    }

    object Webcrawler : DataSourceType() {
        override val value: kotlin.String = "WEBCRAWLER"
        override fun toString(): kotlin.String = value
    }

    object Workdocs : DataSourceType() {
        override val value: kotlin.String = "WORKDOCS"
        override fun toString(): kotlin.String = value
    }

    // A wire value this model does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : DataSourceType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matches whole strings case-sensitively. "S3" gives S3 and "s3" gives SdkUnknown("s3");
         * "ONE_DRIVE" also gives SdkUnknown, since the known value has no underscore.
         */
        fun fromValue(str: kotlin.String): DataSourceType = when(str) {
            "CONFLUENCE" -> Confluence
            "CUSTOM" -> Custom
            "DATABASE" -> Database
            "ONEDRIVE" -> Onedrive
            "QUIP" -> Quip
            "S3" -> S3
            "SALESFORCE" -> Salesforce
            "SERVICENOW" -> Servicenow
            "SLACK" -> Slack
            "WEBCRAWLER" -> Webcrawler
            "WORKDOCS" -> Workdocs
            else -> SdkUnknown(str)
        }

        /**
         * Returns the eleven known objects in the same order as the branches of fromValue. A new
         * kind needs its object, a branch in fromValue and an entry here; otherwise it either
         * parses as SdkUnknown or is missing from this list.
         */
        fun values(): List<DataSourceType> = listOf(Confluence, Custom, Database, Onedrive, Quip, S3, Salesforce, Servicenow, Slack, Webcrawler, Workdocs)
    }
}
