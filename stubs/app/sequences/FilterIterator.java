package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Missing sibling of the sequence copies (Kotlin's filtering iterator): yields the elements whose predicate result equals !inverted. */
public final class FilterIterator implements Iterator {
    private final FilterSequence sequence;
    private final Iterator iterator;
    private Object nextItem;
    private int state = -1; // -1 unknown, 0 done, 1 has next

    public FilterIterator(FilterSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.source.iterator();
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (Boolean.TRUE.equals(sequence.predicate.invoke(item)) != sequence.inverted) {
                nextItem = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) calcNext();
        return state == 1;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object result = nextItem;
        nextItem = null;
        state = -1;
        return result;
    }
}
