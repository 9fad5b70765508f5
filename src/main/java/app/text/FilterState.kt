package app.text

/**
 * The flag bits a SequenceFilter sets on the span it matched.
 */
class FilterState {
    var flags: Int = 0
}
