package h6;

/** Stand-in for the obfuscated Markwon span factory, chosen by kind. */
public class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
