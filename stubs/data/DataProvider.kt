package data

/** Stand-in for a value supplier handed to a lambda. */
fun interface DataProvider {
    fun provide(): Any?
}
