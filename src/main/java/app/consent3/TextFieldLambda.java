/*
 * Replays one ComposeScreensKt.MessageBanner call with a captured text, dismiss callback, c0.p_2
 * value, Integer, four longs and a dismissible flag. The composer comes from invoke.
 */
package app.consent3;

import app.ui.compose3.ComposeScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

public final class TextFieldLambda implements Function2 {
    public final Integer $modifier;
    public final String $text;
    public final c0.p_2 $enabled;
    public final long $iconRes;
    public final long $iconTint;
    public final Function0 $onDismiss;
    public final boolean $dismissible;
    public final long $align;
    public final long $maxLines;

    /**
     * The constructor order is the same as MessageBanner's parameter order, apart from the
     * composer and flags that are added in invoke. The trailing int parameter is not kept in any
     * field.
     */
    public TextFieldLambda(String $text, Function0 $onDismiss,
            c0.p_2 $enabled, Integer $modifier,
            long $iconRes, long $iconTint, long $maxLines,
            long $align, boolean $dismissible, int $$changed) {
        this.$text = $text;
        this.$onDismiss = $onDismiss;
        this.$enabled = $enabled;
        this.$modifier = $modifier;
        this.$iconRes = $iconRes;
        this.$iconTint = $iconTint;
        this.$maxLines = $maxLines;
        this.$align = $align;
        this.$dismissible = $dismissible;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        ((Integer) value).getClass();
        // Flags come from the constant 807075847 passed through ComposerUtils.updateChangedFlags,
        // so every replay uses the same value.
        int changed = ComposerUtils.updateChangedFlags(807075847);
        long align = this.$align;
        boolean dismissible = this.$dismissible;
        // $modifier is an Integer sitting in the fourth slot, and it is handed over as the boxed
        // object.
        ComposeScreensKt.MessageBanner(
                this.$text, this.$onDismiss, this.$enabled, this.$modifier,
                this.$iconRes, this.$iconTint, this.$maxLines, align, dismissible,
                c, changed);
        return Unit.INSTANCE;
    }
}
