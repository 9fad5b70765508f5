/*
 * Carries the arguments of one of three composable calls and makes that call on invoke, with each
 * constructor fixing the kind: the HomeActivity form gives 0 and returns
 * HomeActivity.bottomNavItemContent's result, the three-String form gives 1 for
 * ComposeHelpers.StatusLabel, and the ProfileMenuItem form gives 2 for
 * ComposeScreensKt.ProfileMenuRow; kinds 1 and 2 return y6.B_2.a. The shared Object fields hold
 * different types per kind and are cast back at the call.
 */
package app.home;

import app.ui.ComposeScreensKt;
import app.ui.compose2.ComposeHelpers;
import com.ralrizo.settings.profile.model.ProfileMenuItem;
import com.torvetia.dms.HomeActivity;

public final class HomeActionLambda implements M6.n_2 {

    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean flag;
    public final Object extra;
    public final int position;

    /**
     * The last parameter is not stored and has no effect.
     */
    public HomeActionLambda(ProfileMenuItem target, M6.a_2 callback,
            boolean flag, String extra, int position, int unused) {
        this.kind = 2;
        this.target = target;
        this.callback = callback;
        this.flag = flag;
        this.extra = extra;
        this.position = position;
    }

    public HomeActionLambda(HomeActivity target, BottomNavItem extra, boolean flag,
            M6.a_2 callback, int position) {
        this.kind = 0;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.callback = callback;
        this.position = position;
    }

    /**
     * Arguments map straight to fields, so target, extra and callback reach StatusLabel in that
     * order.
     */
    public HomeActionLambda(String target, String extra, String callback, int position, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
        this.flag = flag;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                Q.m_2 navComposer = (Q.m_2) composer;
                // The second argument is unboxed as an Integer, so null throws
                // NullPointerException.
                int navChanged = (Integer) changed;
                return HomeActivity.bottomNavItemContent(
                        (HomeActivity) this.target,
                        (BottomNavItem) this.extra,
                        this.flag,
                        (M6.a_2) this.callback,
                        this.position,
                        navComposer,
                        navChanged
                );

            case 1:
                Q.m_2 labelComposer = (Q.m_2) composer;
                ((Integer) changed).getClass();
                // position | 1 sets the low bit before Q.y_2.C, e.g. 4 becomes 5.
                ComposeHelpers.StatusLabel(
                        (String) this.target,
                        (String) this.extra,
                        (String) this.callback,
                        this.flag,
                        labelComposer,
                        Q.y_2.C(this.position | 1)
                );
                return y6.B_2.a;

            default:
                Q.m_2 rowComposer = (Q.m_2) composer;
                ((Integer) changed).getClass();
                // This kind passes Q.y_2.C(1) whatever the fields hold; position goes separately
                // as the fifth argument.
                int rowChanged = Q.y_2.C(1);
                ComposeScreensKt.ProfileMenuRow(
                        (ProfileMenuItem) this.target,
                        (M6.a_2) this.callback,
                        this.flag,
                        (String) this.extra,
                        this.position,
                        rowComposer,
                        rowChanged
                );
                return y6.B_2.a;
        }
    }
}
