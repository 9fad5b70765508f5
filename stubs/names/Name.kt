package names

/** Missing kotlin-reflect name: an identifier, compared by its text. */
data class Name(private val identifier: String) {
    fun asString(): String = identifier
}
