/*
 * Has no fields. The invoke block runs on an empty Builder, and build returns a fresh instance.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateExperienceResponse private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateExperienceResponse = Builder().apply(block).build()
    }

    class Builder {
        @PublishedApi
        internal fun build(): UpdateExperienceResponse = UpdateExperienceResponse(this)
    }
}
