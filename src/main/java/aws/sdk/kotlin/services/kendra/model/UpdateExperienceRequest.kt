/*
 * Holds an experience id and its indexId, with an optional name, description, role ARN and
 * ExperienceConfiguration. Each is nullable and is copied from the Builder when build runs, so
 * later Builder changes do not reach the built request.
 */
package aws.sdk.kotlin.services.kendra.model

class UpdateExperienceRequest private constructor(builder: Builder) {
    /**
     * The nested ExperienceConfiguration is held by reference, not rebuilt.
     */
    val configuration: ExperienceConfiguration? = builder.configuration
    val description: kotlin.String? = builder.description
    val id: kotlin.String? = builder.id
    val indexId: kotlin.String? = builder.indexId
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateExperienceRequest = Builder().apply(block).build()
    }

    class Builder {
        var configuration: ExperienceConfiguration? = null
        var description: kotlin.String? = null
        var id: kotlin.String? = null
        var indexId: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): UpdateExperienceRequest = UpdateExperienceRequest(this)
    }
}
