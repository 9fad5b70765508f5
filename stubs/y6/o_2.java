package y6;

/** Stand-in for Kotlin's obfuscated boxed Result: a is the value or failure it holds. */
public final class o_2 {
    public final Object a;

    public o_2(Object value) {
        this.a = value;
    }
}
