package app.ui

/** Stand-in for an entry registered under each of its keys (MenuPresenterWriter.register). */
interface UiEntry {
    fun keys(): List<String>
}
