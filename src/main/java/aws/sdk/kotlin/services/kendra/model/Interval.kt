/*
 * Models six known interval strings plus SdkUnknown for any other, so the set of names can grow
 * without breaking parsing; value and toString both return the wire string.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class Interval {
    abstract val value: kotlin.String

    object ThisMonth : Interval() {
        override val value: kotlin.String = "THIS_MONTH"
        override fun toString(): kotlin.String = value
    }

    object ThisWeek : Interval() {
        override val value: kotlin.String = "THIS_WEEK"
        override fun toString(): kotlin.String = value
    }

    object OneWeekAgo : Interval() {
        override val value: kotlin.String = "ONE_WEEK_AGO"
        override fun toString(): kotlin.String = value
    }

    object TwoWeeksAgo : Interval() {
        override val value: kotlin.String = "TWO_WEEKS_AGO"
        override fun toString(): kotlin.String = value
    }

    object OneMonthAgo : Interval() {
        override val value: kotlin.String = "ONE_MONTH_AGO"
        override fun toString(): kotlin.String = value
    }

    object TwoMonthsAgo : Interval() {
        override val value: kotlin.String = "TWO_MONTHS_AGO"
        override fun toString(): kotlin.String = value
    }

    // A wire value this client does not know; kept as received.
    data class SdkUnknown(override val value: kotlin.String) : Interval() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * The string must match exactly: "THIS_WEEK" gives ThisWeek and "ONE_WEEK_AGO" gives
         * OneWeekAgo, but "LAST_WEEK" falls to else and becomes SdkUnknown("LAST_WEEK").
         */
        fun fromValue(str: kotlin.String): Interval = when (str) {
            "THIS_MONTH" -> ThisMonth
            "THIS_WEEK" -> ThisWeek
            "ONE_WEEK_AGO" -> OneWeekAgo
            "TWO_WEEKS_AGO" -> TwoWeeksAgo
            "ONE_MONTH_AGO" -> OneMonthAgo
            "TWO_MONTHS_AGO" -> TwoMonthsAgo
            else -> SdkUnknown(str)
        }

        /**
         * Lists the six known objects in the same order as fromValue checks them. SdkUnknown is
         * not included, so a value read from the wire may be missing from this list.
         */
        fun values(): List<Interval> = listOf(ThisMonth, ThisWeek, OneWeekAgo, TwoWeeksAgo, OneMonthAgo, TwoMonthsAgo)
    }
}
