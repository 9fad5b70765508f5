/*
 * Draws a BannerComposable.Banner tinted with the captured $tint colour, unless the incoming flags
 * and the composer allow this call to be skipped.
 */
package app.consent3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.BannerComposable;

public final class BannerLambda implements Function2 {
    public final long $tint;

    public BannerLambda(long $tint) {
        this.$tint = $tint;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Q.m_2 c = (Q.m_2) composer;
        int flags = ((Number) value).intValue();
        // The body is skipped only when the low two bits of flags equal 2 and getSkipping returns
        // true; any other value, such as 3, always draws the banner.
        if ((flags & 3) == 2 && ((Q.r_2) c).getSkipping()) {
            ((Q.r_2) c).skipToGroupEnd();
        } else {
            BannerComposable.Banner(
                    Q.ResourceAccess.context(c),
                    I2.f_2.e0(c, 2131820750),
                    androidx.compose.foundation.layout.c_2.j(c0.p_2.a, 20),
                    this.$tint,
                    c,
                    384,
                    0);
        }
        return Unit.INSTANCE;
    }
}
