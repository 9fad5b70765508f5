// Stand-in for the standard library's map builder (kotlin.collections.builders.MapBuilder) under an
// obfuscated name: its entries, their count, and freeze, after which it is read-only.
package A6

class MapStore {
    private val entries = LinkedHashMap<Any?, Any?>()

    private var frozen = false

    val length: Int get() = entries.size

    fun freeze() {
        frozen = true
    }
}
