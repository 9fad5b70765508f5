/*
 * Draws the bottom navigation bar unless it is hidden, choosing between two item lists by the
 * user's eligibility. The constructor captures the hide flag, the activity, the nav controller,
 * the view model and a MutableState holding a UserEligibility. invoke reads that state through a
 * HomeActivity accessor and hands the chosen list to HomeActivity.BottomNavigation.
 */
package app.home;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import app.home2.HomeViewModel;
import com.torvetia.dms.HomeActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class BottomNavContent implements Function2 {
    public final HomeViewModel $bottomBarVisibilityTriggers;
    public final NavController $navState;
    public final boolean $sectionVisibility;
    public final HomeActivity activity;
    public final MutableState userState;

    public BottomNavContent(boolean hidden, HomeActivity homeActivity, NavController navController, HomeViewModel viewModel, MutableState mutableState) {
        this.$sectionVisibility = hidden;
        this.activity = homeActivity;
        this.$navState = navController;
        this.$bottomBarVisibilityTriggers = viewModel;
        this.userState = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Compose skip check: if the low two bits of the changed flags equal 2 and the composer is
        // skipping, nothing changed and the whole group is skipped.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // A true hide flag emits nothing but still returns Unit.
            if (!this.$sectionVisibility) {
                // The restricted list is chosen when the status is not "eligible" and either
                // restricted is set or the status is not "none". For example, status "pending"
                // picks the restricted list, "none" with restricted false picks the eligible list,
                // and "eligible" picks the eligible list whatever restricted holds.
                if (!((UserEligibility) HomeActivity.HomeScreenWithBottomNav$lambda$19(this.userState)).eligibilityStatus.equals("eligible") && (((UserEligibility) HomeActivity.HomeScreenWithBottomNav$lambda$19(this.userState)).restricted || !((UserEligibility) HomeActivity.HomeScreenWithBottomNav$lambda$19(this.userState)).eligibilityStatus.equals("none"))) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each branch has its own replace-group key, so switching lists replaces the
                    // other branch's composition slots instead of reusing them.
                    composerImpl.startReplaceGroup(351624825);
                    List<BottomNavItem> list = this.activity.bottomNavItemsForNonEligibleUser;
                    this.activity.BottomNavigation(this.$navState, (List<BottomNavItem>) list, this.$bottomBarVisibilityTriggers, false, (Composer) composerImpl, (0 << 6) | 512, 8);
                    composerImpl.endReplaceGroup();
                } else {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    composerImpl2.startReplaceGroup(351289033);
                    List<BottomNavItem> list2 = this.activity.bottomNavItemsForEligibleUser;
                    // This branch passes true where the restricted branch passes false, and its
                    // flag arguments differ as well.
                    this.activity.BottomNavigation(this.$navState, list2, this.$bottomBarVisibilityTriggers, true, (Composer) composerImpl2, (0 << 6) | 3584, 0);
                    composerImpl2.endReplaceGroup();
                }
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
