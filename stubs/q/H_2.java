package q;

/**
 * Stand-in for androidx.collection's obfuscated MutableScatterSet: a holds the control bytes (eight
 * a word, 0x80 for an empty slot, the last word an end marker), b the elements; a(element) adds one.
 */
public class H_2<E> {
    private static final long EMPTY = 0x8080808080808080L;
    public long[] a = {EMPTY, EMPTY};
    public Object[] b = new Object[8];
    private int size;

    public boolean a(Object element) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(b[i], element)) {
                return false;
            }
        }
        // The last scanned word holds seven slots, so the capacity is 8 * (words - 2) + 7.
        if (size == 8 * (a.length - 2) + 7) {
            long[] grown = new long[a.length + 1];
            java.util.Arrays.fill(grown, EMPTY);
            System.arraycopy(a, 0, grown, 0, a.length - 1);
            a = grown;
            b = java.util.Arrays.copyOf(b, 8 * a.length);
        }
        b[size] = element;
        a[size >> 3] &= ~(0xFFL << ((size & 7) << 3));
        size++;
        return true;
    }

    public long[] getMetadata() {
        return a;
    }

    public Object[] getElements() {
        return b;
    }

    public int size() {
        return size;
    }
}
