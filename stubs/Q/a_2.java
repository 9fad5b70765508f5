package Q;

/** Stand-in for an obfuscated text layout as the selection code reads it: the offset it points at. */
public class a_2 {
    public int offset;
}
