package app.dashboard.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.home.HomeScreenContent;
import N.T0_2;
import app.resources.CursorUtil;
import app.ui.permissions.PermissionsHelper;
import permission.ConsentItemsViewModel;
import kotlin.Unit;

/**
 * Card wrapper around HomeScreenContent that passes enabled, viewModel and onAction through
 * unchanged on every composition.
 */
public final class ScreenLambda implements Function2 {

    public final boolean enabled;
    public final ConsentItemsViewModel viewModel;
    public final M6.k_2 onAction;

    public ScreenLambda(boolean z, ConsentItemsViewModel consentItemsViewModel, M6.k_2 callback1) {
        this.enabled = z;
        this.viewModel = consentItemsViewModel;
        this.onAction = callback1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip rule as ContentLambda: skip only when nothing changed and the composer is
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            N.t_2 cardPadding = T0_2.j(PermissionsHelper.dimensionInDp(composer, 2131100548), 62);
            j0.F_2 shape = j0.G_2.a;
            N.s_2 cardColors = T0_2.i(CursorUtil.colorResource(composer, 2131034241), composer, 0);
            // Fills the padding slot and leaves the shape slot null, the reverse of the account
            // cards in ContentLambda.
            T0_2.b(null, shape, cardColors, cardPadding, null, Y.i.d(-257049958, new HomeScreenContent(this.enabled, this.viewModel, this.onAction), composer), composer, 196656, 17);
        }
        return Unit.INSTANCE;
    }
}
