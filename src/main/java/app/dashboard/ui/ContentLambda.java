/*
 * Supplies ten branches of a composable slot body, chosen by caseIndex, all drawn around one
 * Function0. Each branch first checks the changed bits and the composer's skipping state. Only
 * when it cannot skip does it draw something. Cases 0 and 4 to 7 draw a top bar from
 * AppHelpers.rememberTopBar with a string resource. Cases 1 and 8 and the default draw a T0_2.b
 * card whose body is an AccountCardContent. Cases 2 and 3 draw the icon and title pieces. Case 3
 * nests a new ContentLambda with case 2, so the same callback also reaches the inner icon slot.
 */
package app.dashboard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.style.ColorFunctions;
import app.webview.AppHelpers;
import app.ui.OnboardingRenderer;
import N.T0_2;
import app.platform.ui3.AccountCardContent;
import app.settings.SettingsComposables;
import kotlin.Unit;

public final class ContentLambda implements Function2 {

    public final int caseIndex;
    /**
     * Forwarded unchanged to the top bar, the card body or the nested lambda; invoke never calls
     * it itself.
     */
    public final Function0 content;

    public ContentLambda(Function0 function0, int i) {
        this.caseIndex = i;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Q.m_2 composer = (Q.m_2) obj;
        // A non-Number second argument throws ClassCastException, and null throws
        // NullPointerException, before any branch runs.
        int intValue = ((Number) obj2).intValue();
        switch (this.caseIndex) {
            case 0:
                // Drawing is skipped only when the low two bits equal 2 and the composer reports
                // skipping. Changed 6 gives 6 & 3 = 2 and can skip, while changed 1 gives 1 and
                // always draws.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Case 0 passes 4 as rememberTopBar's last argument; cases 4 to 7 pass 0 and
                    // differ only in the string resource.
                    ColorFunctions.TopBar(AppHelpers.rememberTopBar(I2.f_2.e0(composer, 2131821048), this.content, composer, 4), composer, 8);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The three card branches make the same resource lookups. They differ only in
                    // the integer given to Y.i.d and the AccountCardContent case: 1 here, 4 in
                    // case 8 and 5 in the default.
                    float dimensionInDp = A2.x_2.p(composer, 2131099649);
                    u.v_2 roundedShape = OnboardingRenderer.roundedShape(m3.g_2.s(composer, 2131034249), dimensionInDp);
                    N.s_2 cardColors = T0_2.i(m3.g_2.s(composer, 2131034242), composer, 0);
                    T0_2.b(null, D.e_2.a(A2.x_2.p(composer, 2131099666)), cardColors, null, roundedShape, Y.i.d(-1970627217, new AccountCardContent(this.content, 1), composer), composer, 196608, 9);
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    T0_2.d(this.content, null, false, null, SettingsComposables.iconContent, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The inner ContentLambda with case 2 goes in as the third argument, so
                    // drawing it runs case 2 above with this same content callback.
                    N.h_2.b(SettingsComposables.titleContent, null, Y.i.d(-705879521, new ContentLambda(this.content, 2), composer), null, 0.0f, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorFunctions.TopBar(AppHelpers.rememberTopBar(I2.f_2.e0(composer, 2131821143), this.content, composer, 0), composer, 8);
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorFunctions.TopBar(AppHelpers.rememberTopBar(I2.f_2.e0(composer, 2131821188), this.content, composer, 0), composer, 8);
                }
                return Unit.INSTANCE;
            case 6:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorFunctions.TopBar(AppHelpers.rememberTopBar(I2.f_2.e0(composer, 2131820719), this.content, composer, 0), composer, 8);
                }
                return Unit.INSTANCE;
            case 7:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ColorFunctions.TopBar(AppHelpers.rememberTopBar(I2.f_2.e0(composer, 2131820823), this.content, composer, 0), composer, 8);
                }
                return Unit.INSTANCE;
            case 8:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float dimensionInDp2 = A2.x_2.p(composer, 2131099649);
                    u.v_2 roundedShape2 = OnboardingRenderer.roundedShape(m3.g_2.s(composer, 2131034249), dimensionInDp2);
                    N.s_2 cardColors2 = T0_2.i(m3.g_2.s(composer, 2131034242), composer, 0);
                    T0_2.b(null, D.e_2.a(A2.x_2.p(composer, 2131099666)), cardColors2, null, roundedShape2, Y.i.d(-1354693273, new AccountCardContent(this.content, 4), composer), composer, 196608, 9);
                }
                return Unit.INSTANCE;
            // Reached by caseIndex 9 and by any other value not listed.
            default:
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float dimensionInDp3 = A2.x_2.p(composer, 2131099649);
                    u.v_2 roundedShape3 = OnboardingRenderer.roundedShape(m3.g_2.s(composer, 2131034249), dimensionInDp3);
                    N.s_2 cardColors3 = T0_2.i(m3.g_2.s(composer, 2131034242), composer, 0);
                    T0_2.b(null, D.e_2.a(A2.x_2.p(composer, 2131099666)), cardColors3, null, roundedShape3, Y.i.d(1895572355, new AccountCardContent(this.content, 5), composer), composer, 196608, 9);
                }
                return Unit.INSTANCE;
        }
    }
}
