/*
 * Maps a TransformingSequence lazily. The source iterator is made once in the constructor and
 * hasNext defers to it. Each next passes one source element through the sequence's transformer.
 */
package app.sequences;

import java.util.Iterator;

import N6.a_2;

public final class TransformingIterator implements Iterator, a_2 {
    public final Iterator iterator;
    public final TransformingSequence sequence;

    public TransformingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public Object next() {
        return this.sequence.transformer.invoke(this.iterator.next());
    }

    @Override // java.util.Iterator
    public void remove() {
        // remove always throws, so the source cannot be changed through this iterator.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
