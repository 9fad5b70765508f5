package mathutil

import kotlin.math.roundToInt

/** Stand-in for a rounding helper: a double to the nearest int. */
object Rounding {
    @JvmStatic
    fun round(value: Double): Int = value.roundToInt()
}
