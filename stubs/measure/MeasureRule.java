package measure;

import java.util.List;

/** Missing measure policy type of the selection copies. */
public interface MeasureRule {
    MeasureOutcome measure(MeasureContext context, List measurables, long constraints);
}
