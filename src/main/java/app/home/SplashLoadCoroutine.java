/*
 * Each run appends the results of getPanelAgreement, getPrivacyPolicy and getTermsOfUse, in that
 * order, to the SplashViewModel's eventLog, then hands a new SplashStartRoutine to g8.y_2.u with
 * androidx.lifecycle.T_2.j(viewModel) as first argument.
 */
package app.home;

import app.config.AppConfigManager;
import com.torvetia.dms.SplashActivity;

import java.util.ArrayList;

public final class SplashLoadCoroutine extends E6.i implements M6.n_2 {

    public final SplashActivity activity;

    public SplashLoadCoroutine(SplashActivity activity, C6.c_2 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final C6.c_2 create(Object obj, C6.c_2 completion) {
        return new SplashLoadCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashLoadCoroutine) create((g8.w_2) p1,
                (C6.c_2) p2)).invokeSuspend(y6.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D6.a_2 suspended = D6.a_2.COROUTINE_SUSPENDED;
        m5.g_2.r(result);

        // Collects three values from the config manager, then launches SplashStartRoutine.
        SplashViewModel viewModel = activity.getViewModel();
        // ArrayList keeps duplicates, so running this body twice on the same view model appends
        // six entries, not three.
        ArrayList eventLog = viewModel.eventLog;
        AppConfigManager appConfigManager = viewModel.appConfigManager;
        eventLog.add(appConfigManager.getPanelAgreement());
        eventLog.add(appConfigManager.getPrivacyPolicy());
        eventLog.add(appConfigManager.getTermsOfUse());

        // This call comes after all three adds, so SplashStartRoutine is built once eventLog holds
        // them; its second argument is null.
        g8.y_2.u(
                androidx.lifecycle.T_2.j(viewModel), null,
                new SplashStartRoutine(viewModel, null), 3);
        return y6.B_2.a;
    }
}
