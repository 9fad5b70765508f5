package util.immutable

import bits.indexSegment

import java.util.NoSuchElementException

internal class TrieIterator<T: Any>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    @JvmField var height: Int,
): AbstractListIterator<T>(index, size) {
    @JvmField
    var path = arrayOfNulls<Any>(height)

    @JvmField
    var atEnd: Boolean

    init {
        path[0] = root
        // No element sits at position size, so the path is filled for the last element, and atEnd
        // records that the cursor is past it. previous() then reuses that leaf without refilling.
        val firstIndex = if (index == size) index - 1 else index
        atEnd = index == size
        fillPath(firstIndex, 1)
    }

    @Suppress("UNCHECKED_CAST")
    fun currentElement(): T {
        val leaf = path[height - 1] as Array<T>
        // Each leaf holds 32 elements, and the low five bits pick the slot.
        return leaf[index and 31]
    }

    fun fillPath(index: Int, level: Int) {
        var shift = 5 * (height - level)
        var i = level
        while (i < height) {
            @Suppress("UNCHECKED_CAST")
            val array = path[i - 1] as Array<Any?>
            path[i] = array[indexSegment(index, shift)]
            shift -= 5
            i += 1
        }
    }

    // Align and adjust the trie path to the current index
    fun alignPath(level: Int) {
        // Low 5-bit segments equal to level (0 after stepping forward, 31 after stepping back)
        // mark node boundaries just crossed. Only those levels are refilled. Otherwise the current
        // leaf still holds index.
        var currentPathLevel = 0
        while (indexSegment(index, currentPathLevel) == level)
            currentPathLevel += 5

        if (currentPathLevel > 0) fillPath(index, height - 1 - (currentPathLevel / 5) + 1)
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return currentElement().also {
            index += 1

            // If we are not at the end, shift trie path as necessary
            if (index == size) atEnd = true else alignPath(0)
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1

        // If we are at the end, nothing to shift, just reset atEnd flag
        if (atEnd) {
            atEnd = false
            return currentElement()
        }

        // Otherwise, shift trie path as necessary
        alignPath(31)
        return currentElement()
    }
}
