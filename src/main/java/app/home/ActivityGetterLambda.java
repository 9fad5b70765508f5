/*
 * Holds a HomeActivity and a kind, and on invoke() passes that activity to one of four
 * HomeActivity static methods chosen by the kind, returning that method's result.
 */
package app.home;

import com.torvetia.dms.HomeActivity;

public final class ActivityGetterLambda implements M6.a_2 {

    public final int kind;
    public final HomeActivity activity;

    public ActivityGetterLambda(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HomeActivity receiver = this.activity;
        switch (i) {
            case 0:
                return HomeActivity.onPrimaryAction(receiver);
            case 1:
                return HomeActivity.onSecondaryAction(receiver);
            case 2:
                return HomeActivity.onTertiaryAction(receiver);
            // Any kind other than 0, 1 or 2, negative values included, lands here.
            default:
                return HomeActivity.onQuaternaryAction(receiver);
        }
    }
}
