package dbutil

import kotlin.math.roundToInt

/** Missing outlined geometry helper of the selection copies: a packed float offset rounded to a packed int offset. */
object DbUtil {
    @JvmStatic
    fun roundOffset(packed: Long): Long {
        val x = Float.fromBits((packed shr 32).toInt()).roundToInt()
        val y = Float.fromBits(packed.toInt()).roundToInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
