/*
 * Measures every child with the same constraints, sizes the layout to the largest child width and
 * height, then passes all measured children to an ItemsPlacer.
 */
package app.ui.selection;

import java.util.ArrayList;
import java.util.List;

import collections.NoEntries;
import foundation.ItemsPlacer;
import measure.MeasurableItem;
import measure.MeasureContext;
import measure.MeasureOutcome;
import measure.MeasureRule;
import measure.SizedItem;

public final class MaxSizeMeasurePolicy implements MeasureRule {
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy();

    @Override
    public final MeasureOutcome measure(MeasureContext measure, List measurables, long constraints) {
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i5 = 0; i5 < size; i5++) {
            arrayList.add(((MeasurableItem) measurables.get(i5)).measureWith(constraints));
        }
        int maxWidth = 0;
        int size2 = arrayList.size();
        for (int i10 = 0; i10 < size2; i10++) {
            // The maxima are taken separately, so children of 10x40 and 30x20 give a 30x40 layout;
            // with no children both stay 0.
            maxWidth = Math.max(maxWidth, (int) ((SizedItem) arrayList.get(i10)).width);
        }
        int maxHeight = 0;
        int size3 = arrayList.size();
        for (int i11 = 0; i11 < size3; i11++) {
            maxHeight = Math.max(maxHeight, (int) ((SizedItem) arrayList.get(i11)).height);
        }
        return measure.layout(maxWidth, maxHeight, NoEntries.INSTANCE, new ItemsPlacer(1, arrayList));
    }
}
