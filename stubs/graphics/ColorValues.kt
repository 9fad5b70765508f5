package graphics

import androidx.compose.ui.graphics.Color

/** Missing colour helpers of the selection copies, on packed Compose colours; hand on to Compose's Color. */
object ColorUtils {
    /** The packed colour of an ARGB value such as 0xFF4285F4. */
    @JvmStatic
    fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}

object ColorValues {
    /** The base colour that a backdrop dims with (black). */
    @JvmField
    val base: Long = Color.Black.value.toLong()

    /** Hash seed that the selection colours read and leave unused. */
    @JvmField
    val sentinel: Int = 0

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun same(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    @JvmStatic
    fun describe(color: Long): String = Color(color.toULong()).toString()
}
