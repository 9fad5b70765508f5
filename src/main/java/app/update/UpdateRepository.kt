/*
 * Decides from the remote app_upgrade config whether the installed version needs a mandatory or
 * optional update and whether to show the update dialog, and publishes the outcome as a read-only
 * StateFlow. checkForUpdate recomputes the state on each call. dismissForSession hides the dialog
 * and, through an in-memory flag, stops later checks on this instance from showing it again.
 */
package app.update

import app.config.AppConfigManager
import app.consent3.PreferencesManager
import com.ralrizo.applogger.AppLogger
import com.ralrizo.platform.core.update.model.UpdateModel
import com.ralrizo.platform.core.update.model.UpdateState
import com.ralrizo.platform.core.update.model.UpdateType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UpdateRepository(
    private val appConfigManager: AppConfigManager,
    val preferencesManager: PreferencesManager
) {

    private val _updateState = MutableStateFlow(UpdateState())
    val updateState: StateFlow<UpdateState> = _updateState.asStateFlow()

    private var dismissed = false

    fun checkForUpdate(currentVersionCode: Int): Boolean {
        val updateModel = appConfigManager.remoteConfig.getConfigObject(UpdateModel(), "app_upgrade", UpdateModel::class.java) as UpdateModel

        // Example with latest 50 and force 45: installed 40 is MANDATORY, 47 is OPTIONAL and 50 is
        // NONE. A config whose latest is below force always yields NONE.
        val updateType = when {
            updateModel.latestVersionCode < updateModel.forceUpgradeVersionCode -> UpdateType.NONE
            currentVersionCode < updateModel.forceUpgradeVersionCode -> UpdateType.MANDATORY
            currentVersionCode < updateModel.latestVersionCode -> UpdateType.OPTIONAL
            else -> UpdateType.NONE
        }

        AppLogger.d(
            TAG,
            "Checking for updates - Current version: $currentVersionCode, " +
            "Latest: ${updateModel.latestVersionCode}, " +
            "Force upgrade: ${updateModel.forceUpgradeVersionCode}"
        )

        val showDialog = when {
            dismissed -> false
            updateType == UpdateType.MANDATORY -> true
            updateType == UpdateType.OPTIONAL -> {
                // An optional update is offered again once a day has passed since it was skipped
                val skipTimestamp = preferencesManager.prefs.getLong("optional_update_skip_timestamp", 0L)
                // Zero is the default when no skip was stored, so the dialog shows.
                if (skipTimestamp == 0L) {
                    true
                } else {
                    // Example: a skip 30 hours ago gives 108000000 ms, which is at least 24 hours,
                    // so show is true and the log prints 30. A skip time ahead of the clock gives
                    // a negative elapsed value and hides the dialog.
                    val elapsed = System.currentTimeMillis() - skipTimestamp
                    val show = elapsed >= 86400000L
                    AppLogger.d(
                        "PreferencesManager",
                        "Should show optional update: $show (time since last skip: ${elapsed / 1000 / 60 / 60} hours)"
                    )
                    show
                }
            }
            else -> false
        }

        _updateState.value = UpdateState(updateType, showDialog, updateModel)

        // This is independent of updateType, so a config whose latest is below force still returns
        // true when the installed version is older than latest.
        return currentVersionCode < updateModel.latestVersionCode
    }

    fun dismissForSession() {
        dismissed = true
        // copy keeps the type and model and clears only the dialog flag.
        _updateState.value = _updateState.value.copy(showUpdateDialog = false)
        AppLogger.d(TAG, "Update dialog dismissed for this session")
    }

    companion object {
        private const val TAG = "UpdateRepository"
    }
}
