/*
 * Summarizes one thesaurus by id, name, ThesaurusStatus, and creation and update times as smithy
 * runtime Instants. All five are nullable and are copied from the Builder when build runs.
 */
package aws.sdk.kotlin.services.kendra.model

class ThesaurusSummary private constructor(builder: Builder) {
    val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    val id: kotlin.String? = builder.id
    val name: kotlin.String? = builder.name
    /**
     * May hold ThesaurusStatus.SdkUnknown, so a when over it needs an else arm or an SdkUnknown
     * arm.
     */
    val status: ThesaurusStatus? = builder.status
    val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ThesaurusSummary = Builder().apply(block).build()
    }

    class Builder {
        var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var status: ThesaurusStatus? = null
        var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): ThesaurusSummary = ThesaurusSummary(this)
    }
}
