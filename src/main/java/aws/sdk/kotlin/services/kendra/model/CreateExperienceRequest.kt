/*
 * Request to create an experience for an index: a name, description, role ARN and client token as
 * strings, plus an ExperienceConfiguration. Values move one way, from the Builder filled in invoke
 * into read-only properties, so reassigning a Builder field after build would not alter the built
 * request.
 */
package aws.sdk.kotlin.services.kendra.model

class CreateExperienceRequest private constructor(builder: Builder) {
    val clientToken: kotlin.String? = builder.clientToken
    val configuration: ExperienceConfiguration? = builder.configuration
    val description: kotlin.String? = builder.description
    val indexId: kotlin.String? = builder.indexId
    val name: kotlin.String? = builder.name
    val roleArn: kotlin.String? = builder.roleArn

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): CreateExperienceRequest = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: kotlin.String? = null
        var configuration: ExperienceConfiguration? = null
        var description: kotlin.String? = null
        var indexId: kotlin.String? = null
        var name: kotlin.String? = null
        var roleArn: kotlin.String? = null

        @PublishedApi
        internal fun build(): CreateExperienceRequest = CreateExperienceRequest(this)
    }
}
