/*
 * Holds an optional start Instant and end Instant, copied from the Builder at build time. No
 * ordering between the two is enforced here.
 */
package aws.sdk.kotlin.services.kendra.model

class TimeRange private constructor(builder: Builder) {
    val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    companion object {
        // inline: GetSnapshotsResponse.Builder.snapShotTimeFilter passes its inline block here.
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): TimeRange = Builder().apply(block).build()
    }

    class Builder {
        var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal fun build(): TimeRange = TimeRange(this)
    }
}
