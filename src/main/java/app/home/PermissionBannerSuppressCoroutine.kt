/*
 * Keeps the permission banner's suppression flag in step with the home screen state and the update
 * dialog. The effect restarts whenever either key changes. It unsuppresses and refreshes the
 * banner only when the home flag is false and no update dialog is shown; otherwise it suppresses
 * the banner and hides it if visible.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.update.model.UpdateState as HomeScreenState
import com.torvetia.dms.HomeActivity

@Composable
internal fun PermissionBannerSuppressEffect(
    activity: HomeActivity,
    homeState: MutableState<Boolean>,
    bannerState:
        MutableState<HomeScreenState>,
) {
    LaunchedEffect(
        key1 = homeState.value,
        key2 = bannerState.value.showUpdateDialog
    ) {

        // A true homeState blocks the banner. For example, false with showUpdateDialog false
        // unsuppresses the banner, while true, or a shown dialog, suppresses it.
        val activeScreen = !homeState.value

        if (activeScreen &&
            !bannerState.value.showUpdateDialog
        ) {

            // Unsuppress the banner, then refresh it
            AppLogger.d(
                "PermissionBannerManager",
                "unsuppressBanner - Banner unsuppression requested"
            )
            // The flag is cleared before refreshBanner runs, so the refresh sees the banner as
            // unsuppressed.
            activity.permissionBannerManager.isBannerSuppressed = false
            AppLogger.d(
                "PermissionBannerManager",
                "unsuppressBanner - Banner unsuppressed, isBannerSuppressed: " + activity.permissionBannerManager.isBannerSuppressed
            )
            activity.permissionBannerManager.refreshBanner(activity)

        } else {

            // Suppress the banner and hide it if it is showing
            AppLogger.d(
                "PermissionBannerManager",
                "suppressBanner - Banner suppression requested"
            )
            activity.permissionBannerManager.isBannerSuppressed = true
            if (activity.permissionBannerManager.bannerState.value.isVisible) {
                // The banner state holds an immutable value, so it is replaced with a copy whose
                // isVisible is false. The visibility check skips the write when the banner is
                // already hidden.
                activity.permissionBannerManager.bannerState.value =
                    activity.permissionBannerManager.bannerState.value.copy(isVisible = false)
                AppLogger.d(
                    "PermissionBannerManager",
                    "suppressBanner - Banner was showing, now hidden"
                )
            }
            AppLogger.d(
                "PermissionBannerManager",
                "suppressBanner - Banner suppressed, isBannerSuppressed: " +
                        activity
                            .permissionBannerManager
                            .isBannerSuppressed
            )
        }
    }
}
