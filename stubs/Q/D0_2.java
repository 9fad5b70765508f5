package Q;

/** Stand-in for Compose's obfuscated remembered-value wrapper: a is the value it holds. */
public class D0_2 {
    public final Object a;

    public D0_2(Object a) {
        this.a = a;
    }
}
