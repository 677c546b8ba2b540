package aws.sdk.kotlin.services.kendra.model

/**
 * The file format used by the input files for the FAQ.
 */
sealed class FaqFileFormat {
    /**
     * Holds the exact string used on the wire. toString returns this same string.
     */
    abstract val value: kotlin.String

    /**
     * The FAQ file is a CSV file.
     */
    object Csv : FaqFileFormat() {
        override val value: kotlin.String = "CSV"
        override fun toString(): kotlin.String = value
    }

    /**
     * The FAQ file is a CSV file that contains a header.
     */
    object CsvWithHeader : FaqFileFormat() {
        override val value: kotlin.String = "CSV_WITH_HEADER"
        override fun toString(): kotlin.String = value
    }

    /**
     * The FAQ file is a JSON file.
     */
    object Json : FaqFileFormat() {
        override val value: kotlin.String = "JSON"
        override fun toString(): kotlin.String = value
    }

    /**
     * Holds a value not known to this version of the model.
     */
    data class SdkUnknown(override val value: kotlin.String) : FaqFileFormat() {
        /**
         * Keeps an unrecognised string as is, so the value is not lost when read back.
         */
        override fun toString(): kotlin.String = value
    }

    /**
     * fromValue matches exact, case-sensitive strings. For example, "csv" gives SdkUnknown("csv"),
     * not Csv. values() lists only the three known variants and never SdkUnknown.
     */
    companion object {
        /**
         * Returns an instance of [FaqFileFormat] with the given value, or an instantiatable, but unknown, value.
         */
        fun fromValue(str: kotlin.String): FaqFileFormat = when(str) {
            "CSV" -> Csv
            "CSV_WITH_HEADER" -> CsvWithHeader
            "JSON" -> Json
            else -> SdkUnknown(str)
        }

        /**
         * Returns a list of all known variants of [FaqFileFormat].
         */
        fun values(): List<FaqFileFormat> = listOf(Csv, CsvWithHeader, Json)
    }
}
