/*
 * Makes one of five composable calls, picked by kind: kinds 0 and 1 forward the stored target,
 * callback, groupId and flags to HomeActivity.homeScreenContent or
 * SettingsActivity.settingsScreenContent and return their result, while kinds 2 to 4 call
 * IconComposables.ClickableIcon, TextComposables.LabelText or ProfileComposables.appDialog and
 * return y6.B_2.a. The Object fields carry different types per kind and are cast at the call, so a
 * kind that does not match the stored objects throws ClassCastException only when invoke runs.
 */
package app.home;

import app.consent3.TextComposables;
import app.dialog.DialogModel;
import app.home2.DashboardViewModel;
import app.home2.HomeViewModel;
import app.profile.ProfileComposables;
import app.widgets.IconComposables;
import com.torvetia.dms.HomeActivity;
import com.torvetia.dms.SettingsActivity;

public final class DispatchLambda implements M6.n_2 {

    public final int kind;
    public final Object target;
    public final int groupId;
    public final Object callback;
    public final int flags;

    /**
     * Fixed to kind 2; the parameter order (groupId, flags, callback, target) differs from the
     * general constructor's.
     */
    public DispatchLambda(int groupId, int flags, M6.a_2 callback, c0.s_2 target) {
        this.kind = 2;
        this.target = target;
        this.groupId = groupId;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * The caller chooses kind here, and with it which casts invoke will apply to target and
     * callback.
     */
    public DispatchLambda(int groupId, Object target, Object callback, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
        this.groupId = groupId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object it) {
        switch (this.kind) {
            case 0:
                Q.m_2 homeComposer = (Q.m_2) composer;
                int changed = (Integer) it;
                return HomeActivity.homeScreenContent(
                        (HomeActivity) this.target,
                        (HomeViewModel) this.callback,
                        this.groupId,
                        this.flags,
                        homeComposer,
                        changed
                );

            case 1:
                Q.m_2 settingsComposer = (Q.m_2) composer;
                int settingsChanged = (Integer) it;
                return SettingsActivity.settingsScreenContent(
                        (SettingsActivity) this.target,
                        (DashboardViewModel) this.callback,
                        this.groupId,
                        this.flags,
                        settingsComposer,
                        settingsChanged
                );

            case 2:
                Q.m_2 iconComposer = (Q.m_2) composer;
                ((Integer) it).getClass();
                // The second argument's value is ignored in this kind; the cast and getClass()
                // above only make a non-Integer throw ClassCastException and null throw
                // NullPointerException.
                int iconGroup = this.groupId;
                // flags | 1 sets the low bit before Q.y_2.C, e.g. flags 6 becomes 7 and 7 stays 7.
                IconComposables.ClickableIcon(
                        (c0.s_2) this.target,
                        iconGroup,
                        (M6.a_2) this.callback,
                        iconComposer,
                        Q.y_2.C(this.flags | 1)
                );
                return y6.B_2.a;

            case 3:
                Q.m_2 textComposer = (Q.m_2) composer;
                ((Integer) it).getClass();
                // Here groupId, not flags, goes through Q.y_2.C after | 1, and flags is passed
                // unchanged as the last argument.
                TextComposables.LabelText(
                        (c0.s_2) this.target,
                        (String) this.callback,
                        textComposer,
                        Q.y_2.C(this.groupId | 1),
                        this.flags
                );
                return y6.B_2.a;

            default:
                Q.m_2 messageComposer = (Q.m_2) composer;
                ((Integer) it).getClass();
                int messageGroup = this.groupId;
                // The restart of ProfileComposables.appDialog: target must be its DialogModel and
                // callback its dismiss action here, or the casts throw.
                ProfileComposables.appDialog(
                        (DialogModel) this.target,
                        (kotlin.jvm.functions.Function0) this.callback,
                        messageComposer,
                        Q.y_2.C(messageGroup | 1),
                        this.flags
                );
                return y6.B_2.a;
        }
    }
}
