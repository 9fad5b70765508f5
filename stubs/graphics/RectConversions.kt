package graphics

import android.graphics.RectF

/** Stand-in for Compose's RectF to Rect conversion: bounds with overlap and a packed center (x float bits high, y low). */
object RectConversions {
    fun toBounds(rect: RectF) = Bounds(rect.left, rect.top, rect.right, rect.bottom)

    class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float) {
        fun overlaps(other: Bounds): Boolean =
            right > other.left && other.right > left && bottom > other.top && other.bottom > top

        fun center(): Long =
            (((left + right) / 2).toRawBits().toLong() shl 32) or (((top + bottom) / 2).toRawBits().toLong() and 0xffffffffL)
    }
}
