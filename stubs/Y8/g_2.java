package Y8;

/** Stand-in for the obfuscated commonmark parser state: a_3 the line, b the next non-space index, c the column, e the index, g the indent. */
public class g_2 {
    public CharSequence a_3;
    public int b;
    public int c;
    public int e;
    public int g;
}
