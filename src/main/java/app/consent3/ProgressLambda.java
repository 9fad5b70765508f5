/*
 * Stores sixteen values for one ConsentComposables.renderProgress call and replays that call with
 * the supplied composer. The modifier, cancel label, colours, timing ints, visibility booleans and
 * dismiss callback are all fixed at construction. Each invoke reads them into locals and passes
 * them on in constructor order.
 */
package app.consent3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

public final class ProgressLambda implements Function2 {
    public final int $eventId;
    public final boolean $timestamp;
    public final int $duration;
    public final int $secondaryContentColor;
    public final int $maxTime;
    public final boolean $dismissible;
    public final Function0 $onDismiss;
    public final c0.s_2 $modifier;
    public final String $cancelLabel;
    public final int $progressText;
    public final int $contentColor;
    public final int $$changed;
    public final int $index;
    public final int $config;
    public final boolean $show;
    public final boolean $message;

    /**
     * The parameter order matches renderProgress exactly, except that the composer and the updated
     * flags are inserted before $index. A value added here has to be added at the same position in
     * the call below.
     */
    public ProgressLambda(
            c0.s_2 $modifier,
            String $cancelLabel,
            int $maxTime,
            int $contentColor,
            int $secondaryContentColor,
            int $progressText,
            int $eventId,
            boolean $dismissible,
            int $duration,
            boolean $message,
            boolean $show,
            Function0 $onDismiss,
            boolean $timestamp,
            int $config,
            int $$changed,
            int $index) {
        this.$modifier = $modifier;
        this.$cancelLabel = $cancelLabel;
        this.$maxTime = $maxTime;
        this.$contentColor = $contentColor;
        this.$secondaryContentColor = $secondaryContentColor;
        this.$progressText = $progressText;
        this.$eventId = $eventId;
        this.$dismissible = $dismissible;
        this.$duration = $duration;
        this.$message = $message;
        this.$show = $show;
        this.$onDismiss = $onDismiss;
        this.$timestamp = $timestamp;
        this.$config = $config;
        this.$$changed = $$changed;
        this.$index = $index;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        ((Integer) value).getClass();
        // Bit 0 of $$changed is set before ComposerUtils.updateChangedFlags, so 2 becomes 3 going
        // in; $index goes through unchanged.
        int updatedChanged = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        int config = this.$config;
        int index = this.$index;
        c0.s_2 modifier2 = this.$modifier;
        String cancelLabel = this.$cancelLabel;
        int maxTime = this.$maxTime;
        int contentColor = this.$contentColor;
        int secondaryContentColor = this.$secondaryContentColor;
        int progressText = this.$progressText;
        int eventId = this.$eventId;
        boolean dismissible = this.$dismissible;
        int duration = this.$duration;
        boolean message = this.$message;
        boolean show = this.$show;
        Function0 onDismiss = this.$onDismiss;
        boolean timestamp = this.$timestamp;
        // The arguments run: fourteen captured values, then the composer, then updatedChanged,
        // then $index last. Swapping neighbouring ints, such as contentColor and
        // secondaryContentColor, still compiles but hands renderProgress the wrong values.
        ConsentComposables.renderProgress(
                modifier2, cancelLabel, maxTime, contentColor, secondaryContentColor,
                progressText, eventId, dismissible, duration, message, show, onDismiss,
                timestamp, config, c, updatedChanged, index);
        return Unit.INSTANCE;
    }
}
