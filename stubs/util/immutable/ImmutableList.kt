package util.immutable

/**
 * Missing siblings of the persistent-list copies (after kotlinx.collections.immutable). A
 * replacement written for them: SmallImmutableList keeps up to 32 elements in one array; larger
 * lists are TrieImmutableList, a trie of 32-element leaves plus a tail, here kept simple: its
 * changes copy the elements and rebuild the trie.
 */
internal abstract class ImmutableList<T> : AbstractList<T>() {
    abstract fun append(element: T): ImmutableList<T>
    abstract fun appendAll(collection: Collection<T>): ImmutableList<T>
    abstract fun setAt(index: Int, element: T): ImmutableList<T>
    abstract fun filter(predicate: (T) -> Boolean): ImmutableList<T>
    abstract fun insertAt(index: Int, element: T): ImmutableList<T>
    abstract fun removeAt(index: Int): ImmutableList<T>
    abstract fun builder(): ImmutableListBuilder<T>
}

/** Builds the list that holds these elements: flat up to 32, else a trie. */
@Suppress("UNCHECKED_CAST")
internal fun <T> immutableListOf(elements: List<Any?>): ImmutableList<T> {
    if (elements.size <= 32) return SmallImmutableList(elements.toTypedArray())
    val tailSize = (elements.size - 1) % 32 + 1
    val tail = arrayOfNulls<Any>(32)
    for (i in 0 until tailSize) tail[i] = elements[elements.size - tailSize + i]
    var level: List<Any?> = elements.subList(0, elements.size - tailSize).chunked(32) { arrayOfNulls<Any>(32).also { leaf -> it.forEachIndexed { i, e -> leaf[i] = e } } }
    var shift = 0
    while (level.size > 1) {
        level = level.chunked(32) { arrayOfNulls<Any>(32).also { node -> it.forEachIndexed { i, e -> node[i] = e } } }
        shift += 5
    }
    return TrieImmutableList(level[0] as Array<Any?>, elements.size, shift, tail)
}

internal class TrieImmutableList<T>(
    @JvmField val root: Array<Any?>,
    override val size: Int,
    @JvmField val rootShift: Int,
    @JvmField val tail: Array<Any?>,
) : ImmutableList<T>() {
    private val tailSize = (size - 1) % 32 + 1
    private val elements: List<Any?> = ArrayList<Any?>(size).also { out ->
        // Leaves are full, so every slot of a leaf below the tail holds an element.
        fun leaves(node: Array<Any?>, shift: Int) {
            @Suppress("UNCHECKED_CAST")
            if (shift == 0) node.forEach { out.add(it) } else node.forEach { if (it != null) leaves(it as Array<Any?>, shift - 5) }
        }
        leaves(root, rootShift)
        while (out.size > size - tailSize) out.removeAt(out.size - 1)
        for (i in 0 until tailSize) out.add(tail[i])
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(index: Int): T {
        bounds.checkElementIndex(index, size)
        return elements[index] as T
    }

    override fun append(element: T): ImmutableList<T> = immutableListOf(elements + element)
    override fun appendAll(collection: Collection<T>): ImmutableList<T> = immutableListOf(elements + collection)
    override fun setAt(index: Int, element: T): ImmutableList<T> {
        bounds.checkElementIndex(index, size)
        return immutableListOf(elements.toMutableList().also { it[index] = element })
    }

    @Suppress("UNCHECKED_CAST")
    override fun filter(predicate: (T) -> Boolean): ImmutableList<T> {
        val kept = elements.filterNot { predicate(it as T) }
        return if (kept.size == size) this else immutableListOf(kept)
    }

    override fun insertAt(index: Int, element: T): ImmutableList<T> {
        bounds.checkPositionIndex(index, size)
        return immutableListOf(elements.toMutableList().also { it.add(index, element) })
    }

    override fun removeAt(index: Int): ImmutableList<T> {
        bounds.checkElementIndex(index, size)
        return immutableListOf(elements.toMutableList().also { it.removeAt(index) })
    }

    override fun builder(): ImmutableListBuilder<T> = ImmutableListBuilder(this, root, tail, rootShift)
}

/** Collects changes to a list, then builds the new list. */
internal class ImmutableListBuilder<T>(
    vector: ImmutableList<T>,
    root: Array<Any?>?,
    tail: Array<Any?>,
    rootShift: Int,
) : java.util.ArrayList<T>(vector) {
    fun build(): ImmutableList<T> = immutableListOf(this)
}

/** List iterator over a position and a size. */
internal abstract class AbstractListIterator<E>(@JvmField var index: Int, @JvmField var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size
    override fun hasPrevious(): Boolean = index > 0
    override fun nextIndex(): Int = index
    override fun previousIndex(): Int = index - 1
}

/** List iterator over the first size slots of an array. */
internal class ArrayListIterator<E>(private val elements: Array<E>, index: Int, size: Int) : AbstractListIterator<E>(index, size) {
    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return elements[index++]
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        return elements[--index]
    }
}
