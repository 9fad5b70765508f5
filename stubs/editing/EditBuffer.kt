package editing

import app.decode.TextRange

/** Stand-in for Compose's editing buffer (RuleDao's edit processor): the text, the selection ends and the composition range, if any. */
class EditBuffer(initial: String, @JvmField var selectionStart: Int, @JvmField var selectionEnd: Int) {
    @JvmField
    val text = TextBuffer(initial)

    @JvmField
    var composition: TextRange? = null

    fun composition(): TextRange? = composition
}
