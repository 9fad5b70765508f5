/*
 * Coroutine body that passes a new LoadAccountDetailsJob for the view model to y_2.u, together
 * with T_2.j(viewModel), and then finishes. create makes a new instance bound to the same view
 * model and the given continuation. invoke calls create and runs invokeSuspend directly.
 */
package app.settings.ui;

import androidx.lifecycle.T_2;

import app.account.details.AccountDetailsViewModel;
import app.account.details.LoadAccountDetailsJob;

import C6.c_2;
import D6.a_2;

import M6.n_2;

import g8.y_2;

import y6.B_2;

public final class ReportFeedbackCoroutine extends E6.i implements n_2 {
    public final AccountDetailsViewModel viewModel;

    public ReportFeedbackCoroutine(AccountDetailsViewModel viewModel, c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final c_2 create(Object value, c_2 continuation) {
        return new ReportFeedbackCoroutine(this.viewModel, continuation);
    }

    @Override 
    public final Object invoke(Object scope, Object continuation) {
        // invoke discards what invokeSuspend returns and reports B_2.a. That matches
        // invokeSuspend, which never returns the suspension marker.
        ReportFeedbackCoroutine reportFeedbackCoroutine = (ReportFeedbackCoroutine) create((g8.w_2) scope, (c_2) continuation);
        Object unit = B_2.a;
        reportFeedbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // m5.g_2.r is applied to the incoming result before y_2.u is called.
        m5.g_2.r(result);
        AccountDetailsViewModel accountDetailsViewModel = this.viewModel;
        y_2.u(T_2.j(accountDetailsViewModel), null, new LoadAccountDetailsJob(accountDetailsViewModel, null), 3);
        return B_2.a;
    }
}
