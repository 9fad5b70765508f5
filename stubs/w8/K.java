package w8;

/** Stand-in for kotlinx.serialization's obfuscated type key of its serializer cache: equal when the types are. */
public final class K {
    public final T6.v_2 a;

    public K(T6.v_2 type) {
        this.a = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof K && a.equals(((K) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
