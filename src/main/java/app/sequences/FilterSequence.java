/*
 * Holds a source, a k_2 predicate and an inverted flag. Each call to iterator passes this whole
 * object to a new FilterIterator.
 */
package app.sequences;

import java.util.Iterator;

import M6.k_2;

public final class FilterSequence implements Sequence {
    public final boolean inverted;
    public final k_2 predicate;
    public final Sequence source;

    public FilterSequence(Sequence sequence, boolean inverted, k_2 predicate) {
        this.source = sequence;
        this.inverted = inverted;
        this.predicate = predicate;
    }

    @Override // app.sequences.Sequence
    public Iterator iterator() {
        return new FilterIterator(this);
    }
}
