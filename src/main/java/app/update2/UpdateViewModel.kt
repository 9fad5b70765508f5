package app.update2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.update.UpdateRepository
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.ralrizo.platform.core.update.model.UpdateType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Update decision from [UpdateRepository] and the Play in-app update flow, with the store page as
 * the fallback when the Play flow can't run.
 */
class UpdateViewModel(
    private val updateRepository: UpdateRepository,
    val context: Context
) : ViewModel() {

    val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(context) }

    val updateState = updateRepository.updateState

    /** Install progress of a started flexible update; null until one reports. */
    val state = MutableStateFlow<UpdateState?>(null)

    private val installStateListener = InstallStateListener(this)

    /** Each read gives a new job that opens the app's store page once started. */
    val fallbackUpdater: Job
        get() = viewModelScope.launch(start = CoroutineStart.LAZY) {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

    /** The profile menu's update entry is offered while an update is there. */
    fun canUseProfile(): Boolean = updateState.value.updateType != UpdateType.NONE

    fun checkForUpdate(currentVersionCode: Int) = updateRepository.checkForUpdate(currentVersionCode)

    /** Later on the update dialog: hidden for this session, and an optional update skipped for a day. */
    fun dismissUpdateDialog() {
        if (updateState.value.updateType == UpdateType.OPTIONAL) {
            updateRepository.preferencesManager.prefs.edit()
                .putLong("optional_update_skip_timestamp", System.currentTimeMillis()).apply()
        }
        updateRepository.dismissForSession()
    }

    /** A mandatory update takes the immediate flow; an optional one the flexible flow. */
    fun startUpdate(activity: Activity) {
        if (updateState.value.updateType == UpdateType.MANDATORY) {
            ImmediateUpdateCoroutine(this, activity).invokeSuspend()
        } else {
            appUpdateManager.registerListener(installStateListener)
            FlexibleUpdateCoroutine(this, activity).invokeSuspend()
        }
    }

    override fun onCleared() {
        appUpdateManager.unregisterListener(installStateListener)
    }
}
