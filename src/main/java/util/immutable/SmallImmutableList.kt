/*
 * Implements a persistent list of up to 32 elements stored in one array. Each change copies the
 * array into a new instance and never writes to the existing one. Changes that would go past 32
 * elements move to a TrieImmutableList, which takes the full 32-element array plus a fresh tail
 * holding the overflow, or they go through builder(). Changes that leave no elements return the
 * shared EMPTY instance.
 */
package util.immutable

import bounds.checkElementIndex
import bounds.checkPositionIndex

/**
 * Immutable list backed by an array of up to 32 elements.
 */
internal class SmallImmutableList<T>(@JvmField val elements: Array<Any?>): ImmutableList<T>() {
    override val size: Int get() = elements.size

    override fun get(index: Int): T {
        checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return elements[index] as T
    }

    override fun indexOf(element: T): Int = elements.indexOf(element)
    override fun lastIndexOf(element: T): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<T> {
        checkPositionIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return ArrayListIterator(elements as Array<T>, index, size)
    }

    override fun append(element: T): ImmutableList<T> {
        // At 31 elements this copies into a 32-element array. At 32, the existing array becomes
        // the full first block and the new element starts a 32-slot tail, giving size 33.
        if (elements.size < 32) {
            val newArray = elements.copyOf(elements.size + 1)
            newArray[elements.size] = element
            return SmallImmutableList(newArray)
        }
        val newTail = arrayOfNulls<Any>(32)
        newTail[0] = element
        return TrieImmutableList(elements, elements.size + 1, 0, newTail)
    }

    override fun appendAll(collection: Collection<T>): ImmutableList<T> {
        // Only combined sizes up to 32 stay small: 30 plus 2 fits, while 30 plus 3 goes through
        // the builder.
        if (collection.size + elements.size <= 32) {
            val newArray = elements.copyOf(elements.size + collection.size)
            var i = elements.size
            for (item in collection) {
                newArray[i++] = item
            }
            return SmallImmutableList(newArray)
        }
        return builder().apply { addAll(collection) }.build()
    }

    override fun setAt(index: Int, element: T): ImmutableList<T> {
        checkElementIndex(index, elements.size)
        val newArray = elements.copyOf(elements.size)
        newArray[index] = element
        return SmallImmutableList(newArray)
    }

    /**
     * Returns a list without the elements for which [predicate] returns true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun filter(predicate: (T) -> Boolean): ImmutableList<T> {
        var newElements = elements
        var copyOfRange = false
        var counter = elements.size
        // Copies lazily. Nothing is copied until the first element the predicate matches, and that
        // index becomes the write position. Each later non-matching element is then moved down
        // over it. For [a, b, c] with b removed: the copy happens at i=1 with counter=1, c is
        // written at index 1, and counter reaches 2, giving [a, c].
        repeat(elements.size) { i ->
            val element = elements[i] as T
            if (predicate(element)) {
                if (!copyOfRange) {
                    newElements = elements.copyOf()
                    copyOfRange = true
                    counter = i
                }
            } else if (copyOfRange) {
                newElements[counter++] = element
            }
        }
        // counter still equals size only when nothing matched, so the same instance is returned. A
        // counter of zero means every element was removed.
        if (counter == elements.size) return this
        if (counter == 0) return EMPTY as ImmutableList<T>
        return SmallImmutableList(newElements.copyOfRange(0, counter))
    }

    override fun insertAt(index: Int, element: T): ImmutableList<T> {
        checkPositionIndex(index, elements.size)
        if (index == elements.size) return append(element)
        if (elements.size < 32) {
            val newArray = arrayOfNulls<Any>(elements.size + 1)
            elements.copyInto(newArray, 0, 0, index)
            elements.copyInto(newArray, index + 1, index, elements.size)
            newArray[index] = element
            return SmallImmutableList(newArray)
        }
        // A full list has no spare slot, so the elements from index to 30 shift up by one. The old
        // element 31 is pushed out into the first slot of the trie's tail.
        val newArray = elements.copyOf(elements.size)
        elements.copyInto(newArray, index + 1, index, elements.size - 1)
        newArray[index] = element
        val lastT = elements[31]
        val newTail = arrayOfNulls<Any>(32)
        newTail[0] = lastT
        return TrieImmutableList(newArray, elements.size + 1, 0, newTail)
    }

    @Suppress("UNCHECKED_CAST")
    override fun removeAt(index: Int): ImmutableList<T> {
        checkElementIndex(index, elements.size)
        if (elements.size == 1) return EMPTY as ImmutableList<T>
        val newArray = elements.copyOf(elements.size - 1)
        elements.copyInto(newArray, index, index + 1, elements.size)
        return SmallImmutableList<T>(newArray)
    }

    override fun builder(): ImmutableListBuilder<T> {
        return ImmutableListBuilder(this, null, elements, 0)
    }

    companion object {
        @JvmField
        val EMPTY: SmallImmutableList<Any?> = SmallImmutableList(emptyArray<Any?>())
    }
}
