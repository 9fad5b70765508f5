// Stand-in for the standard library's set builder (kotlin.collections.builders.SetBuilder) under an
// obfuscated name: the map builder it keeps its elements in, and the shared empty set a finished
// empty builder is swapped for.
package A6

class SetStore(@JvmField val backing: MapStore) {
    companion object {
        @JvmField
        val EMPTY = SetStore(MapStore())
    }
}
