package permission

import androidx.lifecycle.ViewModel
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.config.AppConfigManager
import app.consent3.PreferencesManager
import app.database.query.QueryTask
import app.flow.FlowAdapter
import app.platform.dao.PlatformRepository
import com.torvetia.dms.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Exposes consent items the user has not consented to yet, and observes the reward points row.
 */
class ConsentItemsViewModel(
    preferencesManager: PreferencesManager,
    appConfigManager: AppConfigManager,
    platformRepository: PlatformRepository
) : ViewModel() {

    /**
     * Built once at construction from the stored consents. Nothing in this class updates it
     * afterwards.
     */
    internal val consentItemsState = MutableStateFlow(
        run {
            val consentedIds = preferencesManager.getConsentedPermissionIds()
            // Ids must match those mapped in PermissionInitAction, so consent here lines up with
            // the permission filter. An empty config string becomes null detailText. List order is
            // kept by the filter below.
            val allItems = listOf(
                PermissionConsentItem(
                    id = "app_usage",
                    title = R.string.usage_access_title,
                    descriptionSuffix = R.string.App_usage,
                    expandedTitle = 2131820620,
                    detailText = appConfigManager.getString2("app_usage_consent", "").takeIf { it.isNotEmpty() }
                ),
                PermissionConsentItem(
                    id = "notification",
                    title = R.string.NotificationAccess_title,
                    descriptionSuffix = R.string.Notification,
                    expandedTitle = R.string.NotificationAccess_title,
                    detailText = appConfigManager.getString2("notification_consent", "").takeIf { it.isNotEmpty() }
                ),
                PermissionConsentItem(
                    id = "vpn",
                    title = R.string.VPNAccess_title,
                    descriptionSuffix = R.string.Vpn,
                    expandedTitle = R.string.VPNAccess_title,
                    detailText = appConfigManager.getString2("vpn_consent", "").takeIf { it.isNotEmpty() }
                ),
                PermissionConsentItem(
                    id = "accessibility",
                    title = R.string.accessibility,
                    descriptionSuffix = R.string.Accessibility,
                    expandedTitle = R.string.accessibility,
                    detailText = appConfigManager.getString2("accessibility_consent", "").takeIf { it.isNotEmpty() }
                ),
                PermissionConsentItem(
                    id = "location",
                    title = R.string.location_title,
                    descriptionSuffix = R.string.Device_location,
                    expandedTitle = R.string.location_title,
                    detailText = appConfigManager.getString2("location_consent", "").takeIf { it.isNotEmpty() }
                )
            )
            // Items whose id is already consented are removed. Consented ids with no item here
            // have no effect.
            allItems.filter { it.id !in consentedIds }
        }
    )

    val consentItemsFlow: StateFlow<List<PermissionConsentItem>> = consentItemsState.asStateFlow()

    /** Whether push notifications are on, as the settings toggle last set them; on at first. */
    val pushNotificationsEnabled = MutableStateFlow(true)

    /** The toggle's click: turns push notifications over and hands the new value to the caller. */
    fun changePushNotification(onCheckedChange: (Boolean) -> Unit) {
        pushNotificationsEnabled.value = !pushNotificationsEnabled.value
        onCheckedChange(pushNotificationsEnabled.value)
    }

    // Observes the single reward points row
    private val _rewardPoints = CoroutinesRoom.createFlow(
        platformRepository.db,
        false,
        arrayOf("reward_points"),
        QueryTask(platformRepository, RoomSQLiteQuery.acquire("SELECT * FROM reward_points WHERE id = 1", 0), 6)
    )
    val rewardPointsFlow = FlowAdapter(_rewardPoints, 3)
}
