package app.json

/**
 * Stand-in for kotlinx-serialization's JSON escape tables (MenuPresenterWriter): flags 1 where a
 * control character gets a \u00XX replacement, else the char written after a backslash.
 */
object EscapeTable {
    @JvmField
    val replacements = arrayOfNulls<String>(93)

    @JvmField
    val flags = ByteArray(93)

    init {
        for (code in 0 until 32) {
            replacements[code] = "\\u" + code.toString(16).padStart(4, '0')
            flags[code] = 1
        }
        for ((char, escaped) in listOf('"' to '"', '\\' to '\\', '\t' to 't', '\b' to 'b', '\n' to 'n', '\r' to 'r', '\u000c' to 'f')) {
            flags[char.code] = escaped.code.toByte()
        }
    }
}
