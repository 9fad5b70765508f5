/*
 * On each run it reads the Q.b0_2 state once through getValue() and asks the SplashActivity for
 * the notification permission only for an InactiveState; a null value fails instanceof and does
 * nothing, and a value that is not a PermissionState throws ClassCastException.
 */
package app.home;

import com.torvetia.dms.SplashActivity;

public final class PermissionCheckCoroutine extends E6.i implements M6.n_2 {

    public final SplashActivity activity;
    public final Q.b0_2 state;

    public PermissionCheckCoroutine(SplashActivity activity, Q.b0_2 state,
                             C6.c_2 completion) {
        super(2, completion);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final C6.c_2 create(Object obj, C6.c_2 completion) {
        // Copies activity and state into a new instance bound to the given completion; the first
        // argument is ignored.
        return new PermissionCheckCoroutine(activity, state, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PermissionCheckCoroutine) create((g8.w_2) p1,
                (C6.c_2) p2)).invokeSuspend(y6.B_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D6.a_2 suspended = D6.a_2.COROUTINE_SUSPENDED;
        m5.g_2.r(result);
        // Requests the notification permission while the state is inactive.
        if (((PermissionState) state.getValue()) instanceof InactiveState) {
            activity.requestNotificationPermission();
        }
        return y6.B_2.a;
    }
}
