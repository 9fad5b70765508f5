package measure;

/** Missing measure scope of the selection copies: layout gives the result of a measured layout. */
public class MeasureContext {
    public MeasureOutcome layout(int width, int height, java.util.Map alignmentLines, Object placement) {
        return new MeasureOutcome(width, height, alignmentLines, placement);
    }
}
