package unit;

/** Missing int rectangle of the selection copies: topLeft packs left and top. */
public class PixelRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long topLeft() {
        return ((long) left << 32) | (top & 0xffffffffL);
    }
}
