package app.home;

import com.torvetia.dms.HomeActivity;

/**
 * Kind 0 goes to the primary handler and any other kind to the secondary one. Both expect an
 * e.a_2.
 */
public final class HomeResultCallback implements e.b_2 {

    public final int kind;
    public final HomeActivity activity;

    public HomeResultCallback(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void b(Object result) {
        switch (this.kind) {
            case 0:
                e.a_2 primaryResult = (e.a_2) result;
                HomeActivity.onPrimaryActivityResult(activity, primaryResult);
                break;

            default:
                e.a_2 secondaryResult = (e.a_2) result;
                HomeActivity.onSecondaryActivityResult(activity, secondaryResult);
                break;
        }
    }
}
