/*
 * Summarises one experience with a creation time, a list of endpoints, an id, a name and an
 * ExperienceStatus. Every field is nullable and is taken from the Builder when build runs, and a
 * null endpoints list differs from an empty one.
 */
package aws.sdk.kotlin.services.kendra.model

class ExperiencesSummary private constructor(builder: Builder) {
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    val endpoints: List<ExperienceEndpoint>? = builder.endpoints
    val id: kotlin.String? = builder.id
    val name: kotlin.String? = builder.name
    val status: ExperienceStatus? = builder.status

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ExperiencesSummary = Builder().apply(block).build()
    }

    class Builder {
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var endpoints: List<ExperienceEndpoint>? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var status: ExperienceStatus? = null

        @PublishedApi
        internal fun build(): ExperiencesSummary = ExperiencesSummary(this)
    }
}
