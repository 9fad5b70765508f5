package app.home;

import com.torvetia.dms.HomeActivity;
import navigation.NavController;

import java.util.List;

/**
 * Bottom bar body. It draws nothing when sectionVisibility is true, and otherwise chooses the item
 * list from the user's eligibility status.
 */
public final class BottomNavContent implements functions.Function2 {
    public final n4.q_2 $bottomBarVisibilityTriggers;
    public final NavController $navState;
    public final boolean $sectionVisibility;
    public final HomeActivity activity;
    public final runtime.MutableState userState;

    public BottomNavContent(boolean hidden, HomeActivity homeActivity, NavController navController, n4.q_2 viewModel, runtime.MutableState mutableState) {
        this.$sectionVisibility = hidden;
        this.activity = homeActivity;
        this.$navState = navController;
        this.$bottomBarVisibilityTriggers = viewModel;
        this.userState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.Composer composer = (runtime.Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !((runtime.ComposerImpl) composer).getSkipping()) {
            if (!this.$sectionVisibility) {
                // The non-eligible list is used when the status is not "eligible" and the user is
                // either restricted or has a status other than "none". So "eligible", or "none"
                // without restriction, gets the eligible list.
                if (!HomeActivity.HomeScreenWithBottomNav$lambda$19(this.userState).eligibilityStatus.equals("eligible") && (HomeActivity.HomeScreenWithBottomNav$lambda$19(this.userState).restricted || !HomeActivity.HomeScreenWithBottomNav$lambda$19(this.userState).eligibilityStatus.equals("none"))) {
                    runtime.ComposerImpl composerImpl = (runtime.ComposerImpl) composer;
                    // Separate replace groups keep each branch's remembered state apart when the
                    // user's status changes.
                    composerImpl.startReplaceGroup(351624825);
                    List<BottomNavItem> list = this.activity.bottomNavItemsForNonEligibleUser;
                    this.activity.BottomNavigation(this.$navState, (List<BottomNavItem>) list, this.$bottomBarVisibilityTriggers, false, (runtime.Composer) composerImpl, (0 << 6) | 512, 8);
                    composerImpl.endGroup(false);
                } else {
                    runtime.ComposerImpl composerImpl2 = (runtime.ComposerImpl) composer;
                    composerImpl2.startReplaceGroup(351289033);
                    List<BottomNavItem> list2 = this.activity.bottomNavItemsForEligibleUser;
                    this.activity.BottomNavigation(this.$navState, list2, this.$bottomBarVisibilityTriggers, true, (runtime.Composer) composerImpl2, (0 << 6) | 3584, 0);
                    composerImpl2.endGroup(false);
                }
            }
        } else {
            ((runtime.ComposerImpl) composer).skipToGroupEnd();
        }
        return core.Unit.INSTANCE;
    }
}
