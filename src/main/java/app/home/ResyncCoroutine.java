/*
 * When run, builds a SyncAndRefresh for the stored DashboardViewModel, calls syncAndRefresh() on
 * it, and returns y6.B_2.a rather than the COROUTINE_SUSPENDED marker.
 */
package app.home;

import app.home2.DashboardViewModel;
import app.home2.SyncAndRefresh;

public final class ResyncCoroutine extends E6.i implements M6.n_2 {

    public final DashboardViewModel viewModel;

    public ResyncCoroutine(DashboardViewModel viewModel, C6.c_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final C6.c_2 create(Object obj, C6.c_2 completion) {
        return new ResyncCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Casts the first argument to g8.w_2 and the second to C6.c_2, makes a new instance
        // through create, and runs its invokeSuspend, so each call works on a fresh object.
        return ((ResyncCoroutine) create((g8.w_2) p1,
                (C6.c_2) p2)).invokeSuspend(y6.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D6.a_2 suspended = D6.a_2.COROUTINE_SUSPENDED;
        m5.g_2.r(result);
        // Launches SyncAndRefresh in the view model's scope.
        new SyncAndRefresh(viewModel).syncAndRefresh();
        return y6.B_2.a;
    }
}
