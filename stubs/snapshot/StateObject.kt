package snapshot

/** Stand-in for Compose's state object: isReadIn tells whether it was read by the given reader kind. */
interface StateObject {
    fun isReadIn(readerKind: Int): Boolean
}
