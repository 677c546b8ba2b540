/*
 * An exception type carrying only a message. The companion invoke fills a Builder and passes its
 * message, or null if unset, to KendraException.
 */
package aws.sdk.kotlin.services.kendra.model

class AccessDeniedException private constructor(builder: Builder) : KendraException(builder.message) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException = Builder().apply(block).build()
    }

    class Builder {
        var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)
    }
}
