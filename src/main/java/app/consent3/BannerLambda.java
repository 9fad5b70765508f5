package app.consent3;

import appcontext.ApplicationContextHolder;
import core.Unit;
import functions.Function2;
import material.BannerComposable;
import resources.PlaceholderBuilder;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.ModifierCompanion;

public final class BannerLambda implements Function2 {
    public final long $tint;

    public BannerLambda(long $tint) {
        this.$tint = $tint;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Composer c = (Composer) composer;
        int flags = ((Number) value).intValue();
        // The lambda skips only when the low two bits equal 2 and the composer allows skipping.
        // Otherwise the banner is drawn again with the application context and $tint.
        if ((flags & 3) == 2 && ((ComposerImpl) c).isSkipping()) {
            ((ComposerImpl) c).skipToGroupEnd();
        } else {
            BannerComposable.Banner(
                    ApplicationContextHolder.get(),
                    PlaceholderBuilder.getString(c, 2131820750),
                    androidx.compose.foundation.layout.c_2.j(ModifierCompanion.INSTANCE, 20),
                    this.$tint,
                    c,
                    384,
                    0);
        }
        return Unit.INSTANCE;
    }
}
