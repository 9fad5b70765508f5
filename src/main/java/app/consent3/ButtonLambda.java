/*
 * Stores the arguments of one MessageScreen.showMessage call and replays that call when invoked
 * with a Composer, returning Unit. All seven fields are fixed at construction, so every replay
 * passes the same modifier, ints, visibility and data callback.
 */
package app.consent3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;

public final class ButtonLambda implements Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $onRetry;
    public final int $type;
    public final boolean $isVisible;
    public final Function0 $data;
    public final int $$changed;
    public final int $$changed1;

    public ButtonLambda(androidx.compose.ui.Modifier $modifier, int $onRetry, int $type, boolean $isVisible,
            Function0 $data, int $$changed, int $$changed1) {
        this.$modifier = $modifier;
        this.$onRetry = $onRetry;
        this.$type = $type;
        this.$isVisible = $isVisible;
        this.$data = $data;
        this.$$changed = $$changed;
        this.$$changed1 = $$changed1;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c2 = (Composer) composer;
        ((Integer) value).getClass();
        // The Integer argument is only cast, so null or a non-Integer throws here. $$changed gets
        // bit 0 set before ComposerUtils.updateChangedFlags, while $$changed1 goes through
        // untouched as the last argument.
        int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        boolean isVisible = this.$isVisible;
        Function0 data = this.$data;
        int changed1 = this.$$changed1;
        MessageScreen.showMessage(
                this.$modifier, this.$onRetry, this.$type, isVisible, data, c2, changed,
                changed1);
        return Unit.INSTANCE;
    }
}
