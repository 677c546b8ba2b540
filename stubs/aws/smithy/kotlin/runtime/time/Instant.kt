// Stand-in for the time part of the runtime this code was written against, which can't be had here.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

enum class TimestampFormat { EPOCH_SECONDS }

/**
 * A point in time as seconds since the epoch, fraction kept.
 */
class Instant(val epochSeconds: BigDecimal) {
    fun toEpochSecondsString(): String = epochSeconds.stripTrailingZeros().toPlainString()

    override fun toString(): String = java.time.Instant.ofEpochSecond(0).plusNanos(epochSeconds.movePointRight(9).toLong()).toString()

    // Equal instants compare equal whatever the scale of the number ("1.50" and "1.5").
    override fun equals(other: Any?): Boolean = other is Instant && epochSeconds.compareTo(other.epochSeconds) == 0
    override fun hashCode(): Int = epochSeconds.stripTrailingZeros().hashCode()

    companion object {
        fun fromEpochSeconds(seconds: String): Instant = Instant(BigDecimal(seconds))
    }
}
