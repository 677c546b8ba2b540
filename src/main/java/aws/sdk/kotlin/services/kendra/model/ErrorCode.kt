/*
 * Models two known error code strings plus SdkUnknown for any other string. Their wire form is
 * mixed case, such as "InternalError", and an unfamiliar code is kept instead of causing a throw.
 */
package aws.sdk.kotlin.services.kendra.model

sealed class ErrorCode {
    abstract val value: kotlin.String

    object InternalError : ErrorCode() {
        override val value: kotlin.String = "InternalError"
        override fun toString(): kotlin.String = value
    }

    object InvalidRequest : ErrorCode() {
        override val value: kotlin.String = "InvalidRequest"
        override fun toString(): kotlin.String = value
    }

    // Keeps a wire value this model does not know, so it is not lost.
    data class SdkUnknown(override val value: kotlin.String) : ErrorCode() {
        override fun toString(): kotlin.String = value
    }

    companion object {
        /**
         * Case matters: "INTERNALERROR" is not InternalError but SdkUnknown("INTERNALERROR").
         */
        fun fromValue(str: kotlin.String): ErrorCode = when (str) {
            "InternalError" -> InternalError
            "InvalidRequest" -> InvalidRequest
            else -> SdkUnknown(str)
        }

        /**
         * Known codes only.
         */
        fun values(): List<ErrorCode> = listOf(InternalError, InvalidRequest)
    }
}
