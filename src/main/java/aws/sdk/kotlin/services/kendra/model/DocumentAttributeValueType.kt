/*
 * Lists the four kinds an attribute value can take as singleton objects with fixed wire strings,
 * plus SdkUnknown; fromValue parses a string and toString returns it unchanged.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class DocumentAttributeValueType {
    /**
     * Each subclass returns its exact wire string here, for example "STRING_LIST_VALUE" for
     * StringListValue.
     */
    abstract val value: kotlin.String

    object DateValue : DocumentAttributeValueType() {
        override val value: kotlin.String = "DATE_VALUE"
        override fun toString(): kotlin.String = value
    }

    object LongValue : DocumentAttributeValueType() {
        override val value: kotlin.String = "LONG_VALUE"
        override fun toString(): kotlin.String = value
    }

    object StringListValue : DocumentAttributeValueType() {
        override val value: kotlin.String = "STRING_LIST_VALUE"
        override fun toString(): kotlin.String = value
    }

    object StringValue : DocumentAttributeValueType() {
        override val value: kotlin.String = "STRING_VALUE"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : DocumentAttributeValueType() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Because matching is exact, "STRING_VALUE" gives StringValue and "STRING_LIST_VALUE"
         * gives StringListValue, with no prefix matching; "string_value" falls to SdkUnknown.
         */
        fun fromValue(str: kotlin.String): DocumentAttributeValueType = when (str) {
            "DATE_VALUE" -> DateValue
            "LONG_VALUE" -> LongValue
            "STRING_LIST_VALUE" -> StringListValue
            "STRING_VALUE" -> StringValue
            else -> SdkUnknown(str)
        }

        /**
         * Returns the four known objects only; SdkUnknown is left out.
         */
        fun values(): List<DocumentAttributeValueType> = listOf(DateValue, LongValue, StringListValue, StringValue)
    }
}
