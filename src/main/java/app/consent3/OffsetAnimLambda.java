/*
 * Replays one ConsentComposables.renderOffsetAnimation call with a captured modifier, duration and
 * X/Y offsets plus a scale factor. The composer comes from invoke.
 */
package app.consent3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ComposerUtils;

public final class OffsetAnimLambda implements Function2 {
    public final c0.s_2 $modifier;
    public final long $animDuration;
    public final float $offsetX;
    public final float $offsetY;
    public final float $scaleFactor;
    public final int $$changed;

    /**
     * Of the two trailing int parameters, only the last is kept; it is stored as $$changed.
     */
    public OffsetAnimLambda(
            c0.s_2 $modifier,
            long $animDuration,
            float $offsetX,
            float $offsetY,
            float $scaleFactor,
            int $changed,
            int $$changed) {
        this.$modifier = $modifier;
        this.$animDuration = $animDuration;
        this.$offsetX = $offsetX;
        this.$offsetY = $offsetY;
        this.$scaleFactor = $scaleFactor;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        ((Integer) value).getClass();
        // The changed flags come from ComposerUtils.updateChangedFlags(1), a constant, and not
        // from a field.
        int changed = ComposerUtils.updateChangedFlags(1);
        c0.s_2 modifier2 = this.$modifier;
        long durationMs = this.$animDuration;
        float targetX = this.$offsetX;
        float targetY = this.$offsetY;
        float scaleFactor = this.$scaleFactor;
        // The stored $$changed goes into renderOffsetAnimation's last parameter, after the
        // composer and the computed flags.
        int defaultFlags = this.$$changed;
        ConsentComposables.renderOffsetAnimation(modifier2, durationMs, targetX, targetY, scaleFactor, c, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
