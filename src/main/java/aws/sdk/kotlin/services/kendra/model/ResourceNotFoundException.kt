/*
 * Like the other builder-made exceptions here, it passes only the Builder's nullable message up to
 * KendraException. invoke returns the exception rather than throwing it.
 */
package aws.sdk.kotlin.services.kendra.model

class ResourceNotFoundException private constructor(builder: Builder) : KendraException(builder.message) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}
