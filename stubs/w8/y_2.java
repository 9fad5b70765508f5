package w8;

/** Stand-in for kotlinx.serialization's obfuscated EnumSerializer: a its values. */
public class y_2<T extends Enum<T>> {
    public final T[] a;

    public y_2(T[] a) {
        this.a = a;
    }
}
