/*
 * Draws one of two composable bodies on a caller-supplied composer, casting first, second and
 * third to the types the chosen branch needs. Both branches skip to the group end when the low two
 * bits of changed equal 2 and the composer is skipping. Each callback is cached in the composer's
 * slot table inside its own replace group. It is rebuilt only when an input it captures changes
 * instance or value, or on first composition, when the slot holds Composer.Empty. The kind 0
 * branch hands the platform, a success callback and the activity's analytics wrapper to
 * AnalyticsHost. The other branch feeds SyncStatus the last sync time, the syncing flag, a
 * pointer-input modifier and two view-model actions.
 */
package app.connect.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import app.common.unwrapIntState as intFromState
import app.home.DispatchLambda2 as WebViewCallback
import app.platforms.AnalyticsHost
import app.profile2.ProfileViewModel
import app.settings.ui.PointerEventHandler
import app.settings.ui.SyncAction
import app.settings.ui.ViewModelAction
import app.ui.SyncStatus
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.view.WebViewActivity
import com.ralrizo.settings.profile.ui.model.ProfileUiState

// kind 0: platform content of the web view screen; otherwise: profile sync status
class SyncStatusContent(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
    private val third: Any?
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The group key must stay the same across compositions so the remembered callback
                // is found again in the same slot.
                composer.startReplaceGroup(-2006358582)
                val activity = second as WebViewActivity
                val text = third as String
                // Uses or, not ||, so both changed calls always run. Each one records its argument
                // in the slot table, and skipping one would misalign the slots that follow.
                val invalid = composer.changedInstance(activity) or composer.changed(text)
                var onSuccess = composer.rememberedValue()
                if (invalid || onSuccess === Composer.Empty) {
                    // The callback is rebuilt with the current activity and text, so it does not
                    // keep values from an earlier composition.
                    onSuccess = WebViewCallback(12, activity, text)
                    composer.updateRememberedValue(onSuccess)
                }
                composer.endReplaceGroup()
                val analyticsWrapper = activity.analyticsWrapper
                AnalyticsHost(
                    first as PlatformUiState,
                    onSuccess as (com.ralrizo.connection.webview.model.PlatformResult) -> Unit,
                    analyticsWrapper,
                    null,
                    composer,
                    0x200
                )
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val vm = first as ProfileViewModel
                val preferencesManager = vm.preferencesManager
                val currentTimeMillis = System.currentTimeMillis()
                // With no stored sync time, the default is the current time, so a first run shows
                // a sync that has just happened.
                val lastSyncTime = preferencesManager.prefs.getLong("last_sync_time", currentTimeMillis)
                val uiState = second as ProfileUiState
                val isSyncing = uiState.isSyncing
                composer.startReplaceGroup(-10744194)
                var handler = composer.rememberedValue()
                val errorState = third as MutableState<*>
                // Unlike the other callbacks, this handler has no changed check. It keeps the
                // errorState it was built with, even if a later composition passes a different
                // state object.
                if (handler === Composer.Empty) {
                    handler = PointerEventHandler(errorState as Q.b0_2, 1)
                    composer.updateRememberedValue(handler)
                }
                composer.endReplaceGroup()
                // Keying pointerInput on Unit keeps the same gesture coroutine for as long as this
                // modifier stays in the composition.
                val modifier = Modifier.pointerInput(Unit, handler as suspend PointerInputScope.() -> Unit)
                val stateValue = intFromState(errorState)
                val syncCooldownEndTime = uiState.syncCooldownEndTime
                composer.startReplaceGroup(-10752208)
                // A new uiState or view model instance rebuilds the sync click action, so it acts
                // on the state of the current composition.
                val syncInvalid = composer.changedInstance(uiState) or composer.changedInstance(vm)
                var onSyncClick = composer.rememberedValue()
                if (syncInvalid || onSyncClick === Composer.Empty) {
                    onSyncClick = SyncAction(uiState, vm, 1)
                    composer.updateRememberedValue(onSyncClick)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-10734987)
                val vmInvalid = composer.changedInstance(vm)
                var onSyncCooldownEnd = composer.rememberedValue()
                if (vmInvalid || onSyncCooldownEnd === Composer.Empty) {
                    // Only the view model is captured, so only a new view model instance rebuilds
                    // this action.
                    onSyncCooldownEnd = ViewModelAction(vm, 5)
                    composer.updateRememberedValue(onSyncCooldownEnd)
                }
                composer.endReplaceGroup()
                // The trailing 0 passes no changed bits, so SyncStatus compares all of its
                // arguments itself.
                SyncStatus(
                    lastSyncTime,
                    onSyncClick as () -> Unit,
                    isSyncing,
                    modifier,
                    stateValue,
                    syncCooldownEndTime,
                    onSyncCooldownEnd as () -> Unit,
                    composer,
                    0
                )
            }
        }
    }
}

/** WebViewActivity's content: the platform's web view screen, kind 0 above, on the current composer. */
@androidx.compose.runtime.Composable
fun SyncStatusContent(platform: PlatformUiState, activity: WebViewActivity, origin: String) =
    SyncStatusContent(platform, 0, activity, origin)(androidx.compose.runtime.currentComposer, 0)
