package b0;

/** Stand-in for an obfuscated bounding box of a text line: its bounds and its line index a. */
public class b_2 {
    public final Object bounds;
    public final Integer a;

    public b_2(Object bounds, Integer a) {
        this.bounds = bounds;
        this.a = a;
    }
}
