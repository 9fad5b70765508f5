/*
 * Routes a two-argument composable call to one of twelve renderers chosen by caseIndex. Each
 * renderer gets the three stored objects cast to the types it takes. The fields are untyped, so
 * the constructor that filled them decides which value sits in first, second and third. invoke
 * casts without checking, and a value of the wrong type throws ClassCastException only when the
 * lambda is invoked. Cases 5 to 7 pass the composer as androidx Composer and all other cases pass
 * it as Q.m_2.
 */
package app.dashboard.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.common.PlaceholderBuilder;
import permission.ConsentItemsViewModel;
import kotlin.jvm.functions.Function0;
import app.platform.ui2.UnlinkPlatformDialogKt;
import com.ralrizo.connection.platforms.ui.model.PlatformUiState;
import app.content.DbUtil;
import analytics.AnalyticsLogger;
import app.home2.DashboardUiState;
import app.dashboard.DashboardContent;
import app.image.ImageLoader;
import app.header.HomeHeader;
import app.settings.SettingsViewModel;
import app.ui.LoginGateKt;
import app.ui.compose3.ComposeScreensKt;
import androidx.compose.ui.Modifier;
import app.consent2.OnboardingScreenKt;
import app.account.details.AccountDetailsViewModel;
import app.profile.ProfileHelpersKt;
import app.text.TextComponentsKt;
import app.consent.ConsentComponentsKt;
import kotlin.Unit;

public final class DispatchLambda implements Function2 {

    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseIndex at 1 and drops i. The callback goes to third, function0 to first and the
     * state to second, which are the slots case 1 reads.
     */
    public DispatchLambda(M6.k_2 callback1, Function0 function0, PlatformUiState platformUiState, int i) {
        this.caseIndex = 1;
        this.third = callback1;
        this.first = function0;
        this.second = platformUiState;
    }

    /**
     * In this and the next two constructors, i is dropped and i2 becomes caseIndex. Which slot an
     * argument lands in depends on the overload picked by the arguments' static types, so changing
     * a declared type can move a value to another slot.
     */
    public DispatchLambda(Function0 function0, Object obj, Object obj2, int i, int i2) {
        this.caseIndex = i2;
        this.first = function0;
        this.second = obj;
        this.third = obj2;
    }

    public DispatchLambda(Object obj, Object obj2, Function0 function0, int i, int i2) {
        this.caseIndex = i2;
        this.second = obj;
        this.third = obj2;
        this.first = function0;
    }

    /**
     * Unlike the other constructors, the second argument goes into first and the first into
     * second.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseIndex = i2;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is ignored; each case passes its own constant through Q.y_2.C instead. The holder
        // Y.c_2 hands in the stand-in composer; the plain composables of cases 5 to 7 take Compose's own.
        Object composer = obj;
        switch (this.caseIndex) {
            case 0:
                PlaceholderBuilder.renderConsentItems((ConsentItemsViewModel) this.second, (Function0) this.first, (M6.k_2) this.third, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            case 1:
                UnlinkPlatformDialogKt.UnlinkPlatformDialog((M6.k_2) this.third, (M6.a_2) this.first, (PlatformUiState) this.second, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            case 2:
                DbUtil.showContent((c0.s_2) this.second, (String) this.first, (L0.g_2) this.third, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            case 3:
                // The only case that passes 513 instead of 1.
                DashboardContent.renderDashboard((DashboardUiState) this.second, (Function0) this.first, (AnalyticsLogger) this.third, (Q.m_2) composer, Q.y_2.C(513));
                return Unit.INSTANCE;
            case 4:
                HomeHeader.renderHeader((Function0) this.first, (ImageLoader) this.second, (DashboardUiState) this.third, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            case 5:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.third;
                // first and third must both be Function0 here, with the view model in second.
                LoginGateKt.LoginGate((SettingsViewModel) this.second, function0, function02, (Composer) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 also pass a trailing 0 after the converted constant.
                OnboardingScreenKt.OnboardingScreen((Function0) this.first, (AnalyticsLogger) this.second, (Modifier) this.third, (Composer) composer, Q.y_2.C(65), 0);
                return Unit.INSTANCE;
            case 7:
                ProfileHelpersKt.ProfileScreen((Function0) this.first, (Function0) this.second, (AccountDetailsViewModel) this.third, (Composer) composer, Q.y_2.C(1), 0);
                return Unit.INSTANCE;
            case 8:
                ComposeScreensKt.LanguageSelectionScreen((String) this.second, (kotlin.jvm.functions.Function1) this.third, (Function0) this.first, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            case 9:
                TextComponentsKt.renderText((c0.p_2) this.second, (String) this.first, (String) this.third, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            case 10:
                ConsentComponentsKt.renderConsentText((String) this.second, (c0.p_2) this.first, (L0.N_2) this.third, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
            // Catches 11 and any index outside 0 to 10.
            default:
                ConsentComponentsKt.renderConsentButton((c0.s_2) this.second, (String) this.third, (Function0) this.first, (Q.m_2) composer, Q.y_2.C(1));
                return Unit.INSTANCE;
        }
    }
}
