package app.text

/**
 * Looks at one span of a text run and reports through state; getResult gives what the filter
 * collected.
 */
interface SequenceFilter {
    fun getResult(): Any

    /**
     * Returns false when the span matches.
     */
    fun filter(source: CharSequence, start: Int, end: Int, state: FilterState): Boolean
}
