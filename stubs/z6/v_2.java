package z6;

/** Stand-in for Kotlin's obfuscated empty list (EmptyList): a list with no elements; a is the shared instance. */
@SuppressWarnings("rawtypes")
public final class v_2 extends java.util.AbstractList implements java.util.RandomAccess {
    public static final v_2 a = new v_2();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
