/*
 * One Function2 class serves three composable calls, and the constructor chosen sets variant: 0
 * renders a panel, 1 a section card and 2 an unlink screen. Each constructor stores its arguments
 * in the same generic fields, so what $onClick, $tasks, $title and content hold depends on the
 * variant. invoke casts them back to the types that variant stored. Every constructor ignores its
 * flags argument.
 */
package app.home;

import analytics.AnalyticsLogger;
import androidx.compose.runtime.Composer;
import app.image.ImageLoader;
import app.ui.compose2.ComposeHelpers;
import app.ui.rewards.SectionCardKt;
import com.ralrizo.connection.platforms.ui.model.PlatformUiState;
import app.consent3.OnScreenMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ComposableContent implements Function2 {
    public final boolean $enabled;
    public final kotlin.Function $onClick;
    public final Object $tasks;
    public final Object $title;
    public final Object content;
    /**
     * Set only by the constructors, to 0, 1 or 2; the default branch in invoke handles 2.
     */
    public final int variant;

    /**
     * Variant 1 constructor: three callbacks, the enabled flag and an OnScreenMessage for the
     * section card.
     */
    public ComposableContent(Function0 primaryAction, Function0 secondaryAction, boolean enabled, Function0 tertiaryAction, OnScreenMessage message, int flags) {
        this.variant = 1;
        this.$onClick = primaryAction;
        this.$tasks = secondaryAction;
        this.$enabled = enabled;
        this.$title = tertiaryAction;
        this.content = message;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The call is repeated with the captured arguments, and its changed flags come
                // from updateChangedFlags, not from changedArg.
                widgets.ColorFunctions.renderPanel(this.$enabled, (List) this.$tasks, (String) this.$title, (Function0) this.$onClick, (Function2) this.content, composer, runtime.ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The extra trailing 0 is specific to sectionCard's signature; the other two calls
                // pass no such argument.
                SectionCardKt.sectionCard((Function0) this.$onClick, (Function0) this.$tasks, this.$enabled, (Function0) this.$title, (OnScreenMessage) this.content, composer2, runtime.ComposerUtils.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In this branch $onClick holds a Function1 rather than a Function0.
                ComposeHelpers.UnlinkContent((PlatformUiState) this.$tasks, (ImageLoader) this.$title, this.$enabled, (Function1) this.$onClick, (AnalyticsLogger) this.content, composer3, runtime.ComposerUtils.updateChangedFlags(32769));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 constructor: an item list, a title, a click callback and a slot composable for the
     * panel.
     */
    public ComposableContent(boolean enabled, List items, String title, Function0 onClick, Function2 slot, int flags) {
        this.variant = 0;
        this.$enabled = enabled;
        this.$tasks = items;
        this.$title = title;
        this.$onClick = onClick;
        this.content = slot;
    }

    /**
     * Variant 2 constructor: the platform state, an image loader, a callback taking one argument
     * and an analytics logger.
     */
    public ComposableContent(PlatformUiState platformUiState, ImageLoader imageLoader, boolean enabled, Function1 callback1, AnalyticsLogger analyticsLogger, int flags) {
        this.variant = 2;
        this.$tasks = platformUiState;
        this.$title = imageLoader;
        this.$enabled = enabled;
        this.$onClick = callback1;
        this.content = analyticsLogger;
    }
}
