/*
 * Replays one ProfileDialogs.renderConfirmDialog call with eleven captured values: three
 * callbacks, the OnScreenMessage, two strings, three longs and two booleans. The composer comes
 * from invoke, and a fixed flag value is passed with it.
 */
package app.consent3;

import app.profile.ProfileDialogs;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

public final class ConfirmDialogLambda implements Function2 {
    public final OnScreenMessage $onDismiss;
    public final Function0 $onConfirm;
    public final boolean $visible;
    public final long $duration;
    public final String $body;
    public final Function0 $message;
    public final long $label;
    public final boolean $selected;
    public final long $count;
    public final String $iconRes;
    public final Function0 $action;

    /**
     * The parameters come in the order renderConfirmDialog takes them, which differs from the
     * order the fields are declared in. A new value has to be placed in the same slot in the
     * constructor and in the call.
     */
    public ConfirmDialogLambda(Function0 $onConfirm, OnScreenMessage $onDismiss,
            String $body, Function0 $message, String $iconRes, Function0 $action,
            long $duration, long $count, long $label, boolean $visible, boolean $selected, int $$changed) {
        this.$onConfirm = $onConfirm;
        this.$onDismiss = $onDismiss;
        this.$body = $body;
        this.$message = $message;
        this.$iconRes = $iconRes;
        this.$action = $action;
        this.$duration = $duration;
        this.$count = $count;
        this.$label = $label;
        this.$visible = $visible;
        this.$selected = $selected;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        ((Integer) value).getClass();
        // The changed value comes from the constant 519 and not from any field, so every replay
        // hands renderConfirmDialog the same flags whatever the constructor received.
        int changed = ComposerUtils.updateChangedFlags(519);
        OnScreenMessage onDismiss = this.$onDismiss;
        boolean visible = this.$visible;
        boolean selected = this.$selected;
        ProfileDialogs.renderConfirmDialog(
                this.$onConfirm, onDismiss, this.$body, this.$message, this.$iconRes, this.$action,
                this.$duration, this.$count, this.$label, visible, selected, c, changed);
        return Unit.INSTANCE;
    }
}
