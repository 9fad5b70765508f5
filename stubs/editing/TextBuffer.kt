package editing

/** Stand-in for Compose's gap buffer behind an editing buffer (RuleDao reads its length and text). */
class TextBuffer(initial: String) {
    private val chars = StringBuilder(initial)

    fun length(): Int = chars.length

    override fun toString(): String = chars.toString()
}
