package observation

/** Stand-in for Compose's observed scope map: the change callback and the set of invalidated scopes (a scatter set of groups of eight slots). */
class ObservedScopeMap(val onChanged: (Any?) -> Unit) {
    val invalidated = Invalidated()

    class Invalidated {
        // One group of empty control bytes (0x80) and the end marker.
        var metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -1L)
        var elements = arrayOfNulls<Any>(8)

        fun clear() {
            metadata = longArrayOf(-0x7f7f7f7f7f7f7f80L, -1L)
            elements.fill(null)
        }
    }
}
