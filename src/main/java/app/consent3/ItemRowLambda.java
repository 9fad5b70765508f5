/*
 * Stores the arguments of one Helpers.renderItemRow call and replays that call with the supplied
 * composer. Ten row values are kept: image loader, title, flags, counters and click callback. Two
 * flag words go with them: $$changed is adjusted before each replay, and $$default is passed as
 * is.
 */
package app.consent3;

import common.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.image.ImageLoader;
import runtime.ComposerUtils;

public final class ItemRowLambda implements Function2 {
    public final ImageLoader $state;
    public final String $title;
    public final boolean $enabled;
    public final int $isSelected;
    public final int $isChecked;
    public final int $isLoading;
    public final Function0 $onClick;
    public final int $description;
    public final boolean $checked;
    public final boolean $selected;
    public final int $$changed;
    public final int $$default;

    public ItemRowLambda(ImageLoader $state, String $title, boolean $enabled,
            int $isSelected, int $isChecked, int $isLoading, Function0 $onClick,
            int $description, boolean $checked, boolean $selected, int $$changed, int $$default) {
        this.$state = $state;
        this.$title = $title;
        this.$enabled = $enabled;
        this.$isSelected = $isSelected;
        this.$isChecked = $isChecked;
        this.$isLoading = $isLoading;
        this.$onClick = $onClick;
        this.$description = $description;
        this.$checked = $checked;
        this.$selected = $selected;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        ((Integer) value).getClass();
        // Setting bit 0 means $$changed 0 goes in as 1 and 6 goes in as 7 before
        // ComposerUtils.updateChangedFlags runs.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        boolean selected = this.$selected;
        int def = this.$$default;
        // The composer sits between the ten row values and the two flag words, so the order must
        // match renderItemRow's parameters exactly.
        Helpers.renderItemRow(this.$state, this.$title, this.$enabled, this.$isSelected, this.$isChecked, this.$isLoading, this.$onClick, this.$description, this.$checked, selected, c, updatedChanged, def);
        return Unit.INSTANCE;
    }
}
