package y0;

/** Stand-in for Compose's obfuscated Placeable: a its width, b its height, F its parent data. */
public class X_2 {
    public int a;
    public int b;
    public Object parentData;
    /** The packed offset from the placeable's apparent to its real position. */
    public long e;
    /** Where it was last placed (packed), with its z-index and layer block. */
    public long position;
    public float zIndex;
    public Object layerBlock;

    public void m0(long position, float zIndex, E.l_2 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }

    public Object F() {
        return parentData;
    }
}
