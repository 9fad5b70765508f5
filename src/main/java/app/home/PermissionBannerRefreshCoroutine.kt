/*
 * Refreshes the activity's permission banner once on entering composition, and again only if the
 * activity instance changes.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.torvetia.dms.HomeActivity

@Composable
internal fun PermissionBannerRefreshEffect(activity: HomeActivity) {
    LaunchedEffect(activity) {
        activity.permissionBannerManager.refreshBanner(activity)
    }
}
