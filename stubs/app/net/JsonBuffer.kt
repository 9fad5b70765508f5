package app.net

/** Stand-in for kotlinx-serialization's internal string writer of JSON (MenuPresenterWriter): a growable char array and its write position. */
class JsonBuffer {
    @JvmField
    var chars = CharArray(128)

    @JvmField
    var position = 0

    // Makes room for additional chars after oldSize, keeping what is written.
    fun ensureCapacity(oldSize: Int, additional: Int): Int {
        val required = oldSize + additional
        if (chars.size < required) {
            chars = chars.copyOf(maxOf(required, chars.size * 2))
        }
        return oldSize
    }

    fun append(text: String) {
        ensureCapacity(position, text.length)
        text.toCharArray(chars, position, 0, text.length)
        position += text.length
    }
}
