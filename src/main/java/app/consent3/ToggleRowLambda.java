/*
 * Stores the arguments of one ConsentComposables.renderToggleRow call and replays that call with
 * the supplied composer. Twelve row values are kept: modifier, title, ints, booleans, an Alignment
 * and a click callback. Two flag ints are updated before each replay, and $label is passed
 * unchanged as the final argument.
 */
package app.consent3;

import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

public final class ToggleRowLambda implements Function2 {
    public final c0.s_2 $modifier;
    public final String $title;
    public final int $iconRes;
    public final int $color;
    public final int $iconContentDescription;
    public final boolean $enabled;
    public final Alignment $checked;
    public final int $count;
    public final boolean $active;
    public final int $index;
    public final Function0 $onClick;
    public final boolean $selected;
    public final int $iconModifier;
    public final int $modifier2;
    public final int $label;

    /**
     * $color comes before $iconRes here, and the same order is used in the call below.
     */
    public ToggleRowLambda(c0.s_2 $modifier, String $title, int $color,
            int $iconRes, int $iconContentDescription, boolean $enabled, Alignment $checked,
            int $count, boolean $active, int $index, Function0 $onClick, boolean $selected,
            int $iconModifier, int $modifier2, int $label) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$color = $color;
        this.$iconRes = $iconRes;
        this.$iconContentDescription = $iconContentDescription;
        this.$enabled = $enabled;
        this.$checked = $checked;
        this.$count = $count;
        this.$active = $active;
        this.$index = $index;
        this.$onClick = $onClick;
        this.$selected = $selected;
        this.$iconModifier = $iconModifier;
        this.$modifier2 = $modifier2;
        this.$label = $label;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        ((Integer) value).getClass();
        // $iconModifier, not a field named changed, is the first flag word; bit 0 is set first, so
        // 8 becomes 9.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$iconModifier | 1);
        // $modifier2 passes through updateChangedFlags without bit 0 being set.
        int updatedModifier2 = ComposerUtils.updateChangedFlags(this.$modifier2);
        boolean enabled = this.$enabled;
        int i = this.$label;
        // The order is twelve row values, the composer, the two updated flag words, then $label.
        // Reordering the three trailing ints sends wrong flags to renderToggleRow.
        ConsentComposables.renderToggleRow(this.$modifier, this.$title, this.$color, this.$iconRes, this.$iconContentDescription, enabled, this.$checked, this.$count, this.$active, this.$index, this.$onClick, this.$selected, c, updatedChanged, updatedModifier2, i);
        return Unit.INSTANCE;
    }
}
