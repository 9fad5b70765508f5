package app.home;

import analytics.AnalyticsLogger;
import app.ui.compose2.ComposeHelpers;
import app.ui.rewards.SectionCardKt;
import com.ralrizo.connection.platforms.ui.model.PlatformUiState;
import images.ImageLoader;
import app.consent3.OnScreenMessage;

import java.util.List;

/**
 * One class serving three composables, chosen by the variant each constructor sets: 0 is the
 * panel, 1 the section card, 2 the unlink content. Fields are typed Object and cast back in
 * invoke, so each constructor must fill them in the order its branch reads them.
 */
public final class ComposableContent implements functions.Function2 {
    public final boolean $enabled;
    public final core.Function $onClick;
    public final Object $tasks;
    public final Object $title;
    public final Object content;
    public final int variant;

    public ComposableContent(functions.Function0 primaryAction, functions.Function0 secondaryAction, boolean enabled, functions.Function0 tertiaryAction, OnScreenMessage message, int flags) {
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
                runtime.Composer composer = (runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                widgets.ColorFunctions.renderPanel(this.$enabled, (List) this.$tasks, (String) this.$title, (functions.Function0) this.$onClick, (functions.Function2) this.content, composer, runtime.ComposerUtils.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            case 1:
                runtime.Composer composer2 = (runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                SectionCardKt.sectionCard((functions.Function0) this.$onClick, (functions.Function0) this.$tasks, this.$enabled, (functions.Function0) this.$title, (OnScreenMessage) this.content, composer2, runtime.ComposerUtils.updateChangedFlags(1));
                return core.Unit.INSTANCE;
            default:
                runtime.Composer composer3 = (runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // In this branch $onClick holds a Callback1 rather than a Function0.
                ComposeHelpers.UnlinkContent((PlatformUiState) this.$tasks, (ImageLoader) this.$title, this.$enabled, (functions.Callback1) this.$onClick, (AnalyticsLogger) this.content, composer3, runtime.ComposerUtils.updateChangedFlags(32769));
                return core.Unit.INSTANCE;
        }
    }

    public ComposableContent(boolean enabled, List items, String title, functions.Function0 onClick, functions.Function2 slot, int flags) {
        this.variant = 0;
        this.$enabled = enabled;
        this.$tasks = items;
        this.$title = title;
        this.$onClick = onClick;
        this.content = slot;
    }

    public ComposableContent(PlatformUiState platformUiState, ImageLoader imageLoader, boolean enabled, functions.Callback1 callback1, AnalyticsLogger analyticsLogger, int flags) {
        this.variant = 2;
        this.$tasks = platformUiState;
        this.$title = imageLoader;
        this.$enabled = enabled;
        this.$onClick = callback1;
        this.content = analyticsLogger;
    }
}
