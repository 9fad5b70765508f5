/*
 * Stores the arguments of one ConsentComposables.renderCardHeader call and replays that call with
 * the supplied composer. The title, subtitle, trailing icon and action callback are fixed when the
 * lambda is built.
 */
package app.consent3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

public final class CardHeaderLambda implements Function2 {
    public final c0.s_2 $modifier;
    public final String $title;
    public final String $subtitle;
    public final String $trailingIcon;
    public final Function0 $onAction;
    public final int $$changed;
    public final int $$default;

    public CardHeaderLambda(c0.s_2 $modifier, String $title, String $subtitle,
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
        Q.m_2 c1 = (Q.m_2) composer;
        ((Integer) value).getClass();
        // Bit 0 of $$changed is set before ComposerUtils.updateChangedFlags, so 4 becomes 5 going
        // in. $$default goes to renderCardHeader unchanged as the final argument.
        int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        Function0 onAction = this.$onAction;
        int defaultFlags = this.$$default;
        ConsentComposables.renderCardHeader(
                this.$modifier, this.$title, this.$subtitle, this.$trailingIcon,
                onAction, c1, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
