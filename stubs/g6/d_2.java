package g6;

/** Stand-in for the obfuscated Markwon node visitor, chosen by kind. */
public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
