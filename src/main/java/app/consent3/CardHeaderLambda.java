package app.consent3;

import core.Unit;
import functions.Function0;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier2;

/**
 * Replays renderCardHeader with the captured header arguments and the composer passed to invoke.
 */
public final class CardHeaderLambda implements Function2 {
    public final Modifier2 $modifier;
    public final String $title;
    public final String $subtitle;
    public final String $trailingIcon;
    public final Function0 $onAction;
    public final int $$changed;
    public final int $$default;

    public CardHeaderLambda(Modifier2 $modifier, String $title, String $subtitle,
            String $trailingIcon, Function0 $onAction, int $$changed, int $$default) {
        this.$modifier = $modifier;
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$trailingIcon = $trailingIcon;
        this.$onAction = $onAction;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c1 = (Composer) composer;
        ((Integer) value).getClass();
        // Bit 1 is OR-ed into the captured changed flags. $$default goes through unchanged.
        int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        Function0 onAction = this.$onAction;
        int defaultFlags = this.$$default;
        ConsentComposables.renderCardHeader(
                this.$modifier, this.$title, this.$subtitle, this.$trailingIcon,
                onAction, c1, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
