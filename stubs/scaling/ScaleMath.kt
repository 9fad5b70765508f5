package scaling

import kotlin.math.roundToInt

/** Stand-in for the image loader's decode-size math: the destination size, packed width high and height low. */
object ScaleMath {
    enum class Mode { FILL, FIT }

    @JvmStatic
    fun computeDstSize(srcWidth: Int, srcHeight: Int, targetSize: Long, scale: Mode, maxSize: Any?): Long {
        // A target of 0 keeps the source size; maxSize, when set, bounds the target.
        var width = (targetSize shr 32).toInt().takeIf { it > 0 } ?: srcWidth
        var height = (targetSize and 0xffffffffL).toInt().takeIf { it > 0 } ?: srcHeight
        (maxSize as Long?)?.let {
            width = minOf(width, (it shr 32).toInt())
            height = minOf(height, (it and 0xffffffffL).toInt())
        }
        val widthRatio = width / srcWidth.toDouble()
        val heightRatio = height / srcHeight.toDouble()
        val ratio = if (scale == Mode.FILL) maxOf(widthRatio, heightRatio) else minOf(widthRatio, heightRatio)
        val dstWidth = (srcWidth * ratio).roundToInt().coerceAtLeast(1)
        val dstHeight = (srcHeight * ratio).roundToInt().coerceAtLeast(1)
        return (dstWidth.toLong() shl 32) or dstHeight.toLong()
    }
}
