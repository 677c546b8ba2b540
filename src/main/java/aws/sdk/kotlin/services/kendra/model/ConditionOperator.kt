/*
 * Closed set of comparison operators, each a singleton object whose value is the exact string used
 * on the wire. fromValue turns a string into the matching object and falls back to SdkUnknown for
 * anything else, while value or toString turns an object back into its string, so known operators
 * round-trip unchanged.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ConditionOperator {
    /**
     * Each known object's value is spelled the same as its own name, so toString, value and the
     * fromValue key all match.
     */
    abstract val value: kotlin.String

    object BeginsWith : ConditionOperator() {
        override val value: kotlin.String = "BeginsWith"
        override fun toString(): kotlin.String = value
    }

    object Contains : ConditionOperator() {
        override val value: kotlin.String = "Contains"
        override fun toString(): kotlin.String = value
    }

    object Equals : ConditionOperator() {
        override val value: kotlin.String = "Equals"
        override fun toString(): kotlin.String = value
    }

    object Exists : ConditionOperator() {
        override val value: kotlin.String = "Exists"
        override fun toString(): kotlin.String = value
    }

    object GreaterThan : ConditionOperator() {
        override val value: kotlin.String = "GreaterThan"
        override fun toString(): kotlin.String = value
    }

    object GreaterThanOrEquals : ConditionOperator() {
        override val value: kotlin.String = "GreaterThanOrEquals"
        override fun toString(): kotlin.String = value
    }

    object LessThan : ConditionOperator() {
        override val value: kotlin.String = "LessThan"
        override fun toString(): kotlin.String = value
    }

    object LessThanOrEquals : ConditionOperator() {
        override val value: kotlin.String = "LessThanOrEquals"
        override fun toString(): kotlin.String = value
    }

    object NotContains : ConditionOperator() {
        override val value: kotlin.String = "NotContains"
        override fun toString(): kotlin.String = value
    }

    object NotEquals : ConditionOperator() {
        override val value: kotlin.String = "NotEquals"
        override fun toString(): kotlin.String = value
    }

    object NotExists : ConditionOperator() {
        override val value: kotlin.String = "NotExists"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : ConditionOperator() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("GreaterThan") gives GreaterThan, while
         * fromValue("greaterthan") gives SdkUnknown("greaterthan"). Because SdkUnknown is a data
         * class, two unknowns holding the same string are equal, but an SdkUnknown is never equal
         * to a known object.
         */
        fun fromValue(str: kotlin.String): ConditionOperator = when (str) {
            "BeginsWith" -> BeginsWith
            "Contains" -> Contains
            "Equals" -> Equals
            "Exists" -> Exists
            "GreaterThan" -> GreaterThan
            "GreaterThanOrEquals" -> GreaterThanOrEquals
            "LessThan" -> LessThan
            "LessThanOrEquals" -> LessThanOrEquals
            "NotContains" -> NotContains
            "NotEquals" -> NotEquals
            "NotExists" -> NotExists
            else -> SdkUnknown(str)
        }

        /**
         * Lists the eleven known operators in declaration order and leaves out SdkUnknown; a new
         * object must be added both here and in fromValue to be recognized.
         */
        fun values(): List<ConditionOperator> = listOf(BeginsWith, Contains, Equals, Exists, GreaterThan, GreaterThanOrEquals, LessThan, LessThanOrEquals, NotContains, NotEquals, NotExists)
    }
}
