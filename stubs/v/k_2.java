package v;

/** Stand-in for an obfuscated panel state value that is showing: a what it shows. */
public class k_2 extends l_2 {
    public final Object a;

    public k_2(Object content) {
        a = content;
    }
}
