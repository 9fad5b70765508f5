package wrappers

/** Stand-in for androidx.collection's read-only Set view of a scatter set. */
class ScatterSetWrapper(val set: q.H_2<Any?>) : AbstractSet<Any?>() {
    override val size get() = set.size()

    override fun iterator(): Iterator<Any?> = set.elements.take(set.size()).iterator()
}
