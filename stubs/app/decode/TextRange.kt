package app.decode

/** Stand-in for Compose's TextRange over a range packed by TextRangeUtils (RuleDao's edit processor). */
class TextRange(@JvmField val packedValue: Long) {
    companion object {
        private fun start(packed: Long): Int = (packed shr 32).toInt()

        private fun end(packed: Long): Int = packed.toInt()

        @JvmStatic
        fun describe(packed: Long): String = "TextRange(${start(packed)}, ${end(packed)})"

        @JvmStatic
        fun isReversed(packed: Long): Boolean = start(packed) > end(packed)

        @JvmStatic
        fun max(packed: Long): Int = maxOf(start(packed), end(packed))

        @JvmStatic
        fun min(packed: Long): Int = minOf(start(packed), end(packed))
    }
}
