package app.sequences;

import java.util.Iterator;

/** Missing sibling of the sequence copies (Kotlin's mapping sequence): each element of source passed through transformer. */
public final class TransformingSequence implements Sequence {
    public final Sequence source;
    public final M6.k_2 transformer;

    public TransformingSequence(Sequence source, M6.k_2 transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new TransformingIterator(this);
    }
}
