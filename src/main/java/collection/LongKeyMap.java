package collection;

import androidx.collection.LongSparseArray;

/**
 * The long-keyed map Room fills relations with. The constructor argument is unused.
 */
public class LongKeyMap<E> extends LongSparseArray<E> {
    public LongKeyMap(Object unused) {
        super();
    }
}
