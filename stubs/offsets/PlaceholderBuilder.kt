package offsets

/** Missing packed-offset helpers of the selection copies (Compose's packing: x float bits high, y low; unspecified is NaN, NaN). */
object PlaceholderBuilder {
    @JvmStatic
    fun isSpecified(packed: Long): Boolean = packed != pack(Float.NaN, Float.NaN)

    @JvmStatic
    fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
