/*
 * Builds padding from a dimension resource and another value from a colour resource lookup, then
 * passes both, together with j0.G_2.a, to T0_2.b. The body lambda it supplies ignores its scope
 * and flags and forwards the three fields to pushNotificationToggle.
 */
package app.dashboard.ui;

import kotlin.jvm.functions.Function2;
import app.home.HomeScreenContent;
import N.T0_2;
import permission.ConsentItemsViewModel;
import kotlin.Unit;

/**
 * Card wrapper around HomeScreenContent.pushNotificationToggle that passes enabled, viewModel and onAction through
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
        Q.m_2 composer = (Q.m_2) obj;
        // Skips everything when the low two bits of the changed value are 2 and the composer is
        // skipping; any other value, such as 1, draws again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            N.t_2 cardPadding = T0_2.j(A2.x_2.p(composer, 2131100548), 62);
            var shape = j0.G_2.a;
            N.s_2 cardColors = T0_2.i(m3.g_2.s(composer, 2131034241), composer, 0);
            // The body reads the real field of its composer argument cast to Q.r_2 and passes 0 as
            // changed. onAction must also be a Function1, or the cast fails when the body runs.
            T0_2.b(null, shape, cardColors, cardPadding, null, Y.i.d(-257049958, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, changed) -> HomeScreenContent.INSTANCE.getPushNotificationToggle$dms().invoke(this.enabled, this.viewModel, (kotlin.jvm.functions.Function1) this.onAction, ((Q.r_2) c).real, 0), composer), composer, 196656, 17);
        }
        return Unit.INSTANCE;
    }
}
