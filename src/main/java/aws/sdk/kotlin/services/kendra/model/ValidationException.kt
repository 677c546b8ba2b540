/*
 * A typed error whose only data is the optional message. build passes that message to the
 * KendraException constructor as it is, even when null.
 */
package aws.sdk.kotlin.services.kendra.model

class ValidationException private constructor(builder: Builder) : KendraException(builder.message) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)
    }
}
