package measure;

/** Missing measured item of the selection copies: its width and height in pixels. */
public class SizedItem {
    public final long width;
    public final long height;

    public SizedItem(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
