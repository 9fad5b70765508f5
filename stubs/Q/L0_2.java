package Q;

/**
 * Stand-in for an obfuscated text selection state: the current offset t, moved by a(delta); c gives
 * a layout's offset; items are the boxes laid out so far.
 */
public class L0_2 {
    public int t;
    public final java.util.List<Object> items = new java.util.ArrayList<>();
    /** The index of the selected layout (negative for none), and the group b its boxes are read from. */
    public int v = -1;
    public Object b;

    /** The box at index, or null past the laid-out ones. */
    public Object D(Object group, int index) {
        return index < items.size() ? items.get(index) : null;
    }

    public int c(a_2 layout) {
        return layout.offset;
    }

    public void a(int delta) {
        t += delta;
    }
}
