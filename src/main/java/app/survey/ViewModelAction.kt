/*
 * No-argument callbacks bound to a DashboardViewModel that change permission-banner or palm-pass
 * state according to kind. Kinds 2 and 3 both set the failed flag to true, and any other kind
 * outside 0 to 3 clears it.
 */
package app.survey

import app.home2.DashboardViewModel
import com.ralrizo.applogger.AppLogger

class ViewModelAction(
    val viewModel: DashboardViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val manager = viewModel.permissionBannerManager
                AppLogger.d("PermissionBannerManager", "dismissPermissionBanner - Banner dismissed by user")
                val state = manager.bannerState
                // copy keeps every other field of the banner state and turns off only
                // isBannerVisible; the session flag set next marks the banner as already shown for
                // this session.
                state.value = state.value.copy(isBannerVisible = false)
                manager.hasShownPermissionBannerThisSession = true
                AppLogger.d(
                    "PermissionBannerManager",
                    "dismissPermissionBanner - hasShownPermissionBannerThisSession set to true"
                )
            }
            1 -> {
                val state = viewModel.permissionBannerManager.bannerState
                // Hides only the prompt; unlike kind 0, it leaves the session flag untouched and
                // logs nothing.
                state.value = state.value.copy(isPromptVisible = false)
            }
            2 -> {
                viewModel.palmPassFailedState.value = true
            }
            3 -> {
                viewModel.palmPassFailedState.value = true
            }
            else -> {
                viewModel.palmPassFailedState.value = false
            }
        }
    }
}
