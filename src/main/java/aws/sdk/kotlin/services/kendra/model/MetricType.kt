/*
 * Models the metric kinds as a closed set: one singleton object for each known wire string, plus
 * SdkUnknown for anything else. fromValue turns a received string into a case, value and toString
 * give the string back, and values lists the known cases.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class MetricType {
    abstract val value: kotlin.String

    object QueriesByCount : MetricType() {
        override val value: kotlin.String = "QUERIES_BY_COUNT"
        override fun toString(): kotlin.String = value
    }

    object QueriesByZeroClickRate : MetricType() {
        override val value: kotlin.String = "QUERIES_BY_ZERO_CLICK_RATE"
        override fun toString(): kotlin.String = value
    }

    object QueriesByZeroResultRate : MetricType() {
        override val value: kotlin.String = "QUERIES_BY_ZERO_RESULT_RATE"
        override fun toString(): kotlin.String = value
    }

    object DocsByClickCount : MetricType() {
        override val value: kotlin.String = "DOCS_BY_CLICK_COUNT"
        override fun toString(): kotlin.String = value
    }

    object AggQueryDocMetrics : MetricType() {
        override val value: kotlin.String = "AGG_QUERY_DOC_METRICS"
        override fun toString(): kotlin.String = value
    }

    object TrendQueryDocMetrics : MetricType() {
        override val value: kotlin.String = "TREND_QUERY_DOC_METRICS"
        override fun toString(): kotlin.String = value
    }

    // A wire value this client does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : MetricType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "queries_by_count" falls to else and yields
         * SdkUnknown("queries_by_count"). For any input x, fromValue(x).value equals x.
         */
        fun fromValue(str: kotlin.String): MetricType = when (str) {
            "QUERIES_BY_COUNT" -> QueriesByCount
            "QUERIES_BY_ZERO_CLICK_RATE" -> QueriesByZeroClickRate
            "QUERIES_BY_ZERO_RESULT_RATE" -> QueriesByZeroResultRate
            "DOCS_BY_CLICK_COUNT" -> DocsByClickCount
            "AGG_QUERY_DOC_METRICS" -> AggQueryDocMetrics
            "TREND_QUERY_DOC_METRICS" -> TrendQueryDocMetrics
            else -> SdkUnknown(str)
        }

        /**
         * Lists only the six named objects, never SdkUnknown. A new known case has to be added
         * here as well as in fromValue.
         */
        fun values(): List<MetricType> = listOf(QueriesByCount, QueriesByZeroClickRate, QueriesByZeroResultRate, DocsByClickCount, AggQueryDocMetrics, TrendQueryDocMetrics)
    }
}
