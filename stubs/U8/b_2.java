package U8;

/** Stand-in for the obfuscated commonmark strikethrough extension, chosen by kind. */
public class b_2 implements T8.a_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
