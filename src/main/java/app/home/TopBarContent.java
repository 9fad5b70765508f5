/*
 * Three composable top bar contents in one class, selected by index. Index 0 draws the "Enter
 * panelist id" text, 1 draws "Settings", and any other index draws an icon with the string "Back".
 * The three static instances are the ones TopBarComposables and ComposableLambdas wrap.
 */
package app.home;

import material.TextComposable;

public final class TopBarContent implements kotlin.jvm.functions.Function2 {
    public final int index;
    /**
     * Shared instances: 0 for the panelist id, 1 for settings and 2 for back; any index other than
     * 0 or 1 draws the back icon.
     */
    public static final TopBarContent panelistIdTopBar = new TopBarContent(0);
    public static final TopBarContent settingsTopBar = new TopBarContent(1);
    public static final TopBarContent backTopBar = new TopBarContent(2);

    public TopBarContent(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // If the changed bits equal 2 and the composer is skipping, nothing changed and
                // the text is not redrawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Only the text and the composer carry real values; the other arguments are
                    // zeros and nulls.
                    TextComposable.render("Enter panelist id", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                // Same skip check as the first branch, applied to the "Settings" text.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    TextComposable.render("Settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The icon comes from com.sun.jna.n_2.G(), and the string "Back" is passed
                    // alongside it.
                    material.IconComposable.render(com.sun.jna.n_2.G(), "Back", null, 0L, composer3, 48, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
