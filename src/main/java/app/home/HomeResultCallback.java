package app.home;

import com.torvetia.dms.HomeActivity;

/**
 * Kind 0 goes to the platform connection page's result and any other kind to the DMSUrlActivity
 * page's result. Both expect an e.a_2.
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
                activity.onPlatformResult(primaryResult.result);
                break;

            default:
                e.a_2 secondaryResult = (e.a_2) result;
                activity.onDmsUrlResult(secondaryResult.result);
                break;
        }
    }
}
