package measure;

/** Missing measure result of the selection copies: the layout's size, alignment lines and placement block. */
public class MeasureOutcome {
    public final int width;
    public final int height;
    public final java.util.Map alignmentLines;
    public final Object placement;

    public MeasureOutcome(int width, int height, java.util.Map alignmentLines, Object placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
