package y0;

/** Stand-in for Compose's obfuscated Placeable: a its width, b its height, F its parent data. */
public class X_2 {
    public int a;
    public int b;
    public Object parentData;

    public Object F() {
        return parentData;
    }
}
