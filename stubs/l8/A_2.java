package l8;

/** Stand-in for kotlinx.coroutines' obfuscated ThreadState: a the context, b the old values, c the elements, d the next index. */
public final class A_2 {
    public final kotlin.coroutines.CoroutineContext a;
    public final Object[] b;
    public final x_2[] c;
    public int d;

    public A_2(kotlin.coroutines.CoroutineContext a, int n) {
        this.a = a;
        this.b = new Object[n];
        this.c = new x_2[n];
    }
}
