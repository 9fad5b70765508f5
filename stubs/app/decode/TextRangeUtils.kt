package app.decode

/** Stand-in for Compose's TextRange packing (RuleDao): start in the high 32 bits, end in the low. */
object TextRangeUtils {
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
