package app.sync

/**
 * A saveable-state holder as MultiCaseFunction case 0 saves it: its registries by key in a scatter
 * map's slot arrays (registers), and the saved states by key.
 */
class ResourceRequest(@JvmField val registers: Registers, @JvmField val states: MutableMap<Any?, Any?>) {
    /** The slot arrays: a the metadata (a byte a slot, under 128 where full), b the keys, c the values. */
    class Registers(@JvmField val a: LongArray, @JvmField val b: Array<Any?>, @JvmField val c: Array<Any?>)
}
