/*
 * Pairs a source sequence with a non-negative count. Each call to iterator hands this pair to a
 * new DropIterator, and drop folds a further count into one wrapper.
 */
package app.sequences;

import java.util.Iterator;

public final class DropSequence implements Sequence, DroppableSequence {
    public final int count;
    public final Sequence source;

    public DropSequence(Sequence sequence, int i) {
        this.source = sequence;
        this.count = i;
        // A negative count is rejected here, at construction.
        if (i < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + i + '.').toString());
        }
    }

    @Override // app.sequences.DroppableSequence
    public Sequence drop(int i) {
        // Example: count 3 and then drop(2) give a new DropSequence over the same source with
        // count 5, not a nested one.
        int newCount = this.count + i;
        // When the summed count overflows, wrap this sequence instead of merging the counts.
        return newCount < 0 ? new DropSequence(this, i) : new DropSequence(this.source, newCount);
    }

    @Override // app.sequences.Sequence
    public Iterator iterator() {
        return new DropIterator(this);
    }
}
