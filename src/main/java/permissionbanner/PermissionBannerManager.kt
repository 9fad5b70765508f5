package permissionbanner

import android.content.Context
import app.permission.PermissionChecker
import com.ralrizo.applogger.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import user.dashboard.UserDashboardManager

/**
 * State of the home screen's permission banner: the names of the missing permissions and whether
 * the banner (and its prompt) shows.
 */
data class PermissionBannerUiState(
    val missingPermissions: List<String> = emptyList(),
    val isVisible: Boolean = false,
    val isBannerVisible: Boolean = false,
    val isPromptVisible: Boolean = false,
)

/**
 * Shows the permission banner to an eligible user while a permission is missing, unless the home
 * screen suppresses it (another screen or the update dialog is up) or the user dismissed it this
 * session.
 */
class PermissionBannerManager(private val userDashboardManager: UserDashboardManager) {
    val bannerState = MutableStateFlow(PermissionBannerUiState())
    var isBannerSuppressed = false
    var hasShownPermissionBannerThisSession = false

    suspend fun refreshBanner(context: Context) {
        val missing = PermissionChecker.toPermissionNames(PermissionChecker.getMissingPermissions(context))
        val eligible = userDashboardManager.getUserDashboard()?.eligibilityStatus == "eligible"
        val show = eligible && missing.isNotEmpty() && !isBannerSuppressed && !hasShownPermissionBannerThisSession
        AppLogger.d("PermissionBannerManager", "refreshBanner - eligible: $eligible, missing: $missing, show: $show")
        bannerState.value = bannerState.value.copy(missingPermissions = missing, isVisible = show, isBannerVisible = show, isPromptVisible = show)
    }

    suspend fun refreshPermissionStatus(context: Context) = refreshBanner(context)

    suspend fun reloadBannerData(context: Context) = refreshBanner(context)

    /** A finished survey makes the banner due again in this session. */
    fun triggerBannerDisplay() {
        hasShownPermissionBannerThisSession = false
    }
}
