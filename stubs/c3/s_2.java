package c3;

/** Stand-in for Coil's obfuscated image loader as coroutine.MemoryTrimCallbacks sees it: a is its implementation. */
public class s_2 {
    public o_2 a;

    public s_2(o_2 a) {
        this.a = a;
    }
}
