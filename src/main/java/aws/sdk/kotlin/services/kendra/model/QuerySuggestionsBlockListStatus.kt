/*
 * Defines the five block list status strings as singleton objects and keeps any other string in
 * SdkUnknown, so an unrecognised status still round-trips. fromValue parses, value and toString
 * return the wire string, and values lists the named cases.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class QuerySuggestionsBlockListStatus {
    abstract val value: kotlin.String

    object Active : QuerySuggestionsBlockListStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = value
    }

    object Creating : QuerySuggestionsBlockListStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = value
    }

    object Deleting : QuerySuggestionsBlockListStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = value
    }

    object Failed : QuerySuggestionsBlockListStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = value
    }

    object Updating : QuerySuggestionsBlockListStatus() {
        override val value: kotlin.String = "UPDATING"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : QuerySuggestionsBlockListStatus() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Names such as Deleting and Failed also exist in PrincipalMappingStatus, but those are
         * separate objects of a different sealed class. fromValue("FAILED") here returns this
         * class's Failed.
         */
        fun fromValue(str: kotlin.String): QuerySuggestionsBlockListStatus = when (str) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            "UPDATING" -> Updating
            else -> SdkUnknown(str)
        }

        /**
         * An exhaustive when over this type still needs an SdkUnknown branch, because this list
         * does not include it.
         */
        fun values(): List<QuerySuggestionsBlockListStatus> = listOf(Active, Creating, Deleting, Failed, Updating)
    }
}
