// Stand-in for the runtime's time package: only what the client's files call.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

data class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int) {
    companion object {
        fun fromEpochSeconds(str: String): Instant {
            val seconds = BigDecimal(str)
            val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
            return Instant(whole.longValueExact(), seconds.subtract(whole).movePointRight(9).toInt())
        }
    }
}
