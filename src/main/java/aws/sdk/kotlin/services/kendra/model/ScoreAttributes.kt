/*
 * Wraps a single ScoreConfidence, which is null unless the builder block sets it. The confidence
 * itself may be SdkUnknown if it was parsed from an unlisted string.
 */
package aws.sdk.kotlin.services.kendra.model

class ScoreAttributes private constructor(builder: Builder) {
    val scoreConfidence: ScoreConfidence? = builder.scoreConfidence

    companion object {
        operator fun invoke(block: Builder.() -> kotlin.Unit): ScoreAttributes = Builder().apply(block).build()
    }

    class Builder {
        var scoreConfidence: ScoreConfidence? = null

        @PublishedApi
        internal fun build(): ScoreAttributes = ScoreAttributes(this)
    }
}
