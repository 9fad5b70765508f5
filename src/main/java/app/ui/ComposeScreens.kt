package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.ralrizo.settings.profile.model.ProfileMenuItem
import kotlinx.coroutines.delay

/**
 * The sync status row as lowered code calls it: the sync action and the action for the end of the
 * sync cooldown, each a click named by what it does. On the stand-in composer (its restart block,
 * app.settings.ui.SettingsScreenContent) it emits the clicks; on Compose's own (the profile's
 * app.connect.ui.SyncStatusContent) it draws the sync button in the given modifier, enabled outside a
 * sync and its cooldown, and calls the cooldown's end action when the cooldown runs out.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SyncStatus(
    lastSyncTime: Long?, onSyncClick: () -> Any?, isSyncing: Boolean, modifier: Any?, errorState: Int,
    syncCooldownEndTime: Long?, onSyncCooldownEnd: () -> Any?, composer: Any, changed: Int,
) {
    if (composer is Q.r_2) {
        composer.emitClick("Sync", onSyncClick)
        composer.emitClick("Sync cooldown end", onSyncCooldownEnd)
        return
    }
    val content: @Composable () -> Unit = {
        Column(modifier as? Modifier ?: Modifier) {
            // Sync is refused while one runs and until the cooldown's end, when the row hands the end on.
            val coolingDown = syncCooldownEndTime != null && syncCooldownEndTime > System.currentTimeMillis()
            Button({ onSyncClick() }, enabled = !isSyncing && !coolingDown) { Text("Sync") }
            if (syncCooldownEndTime != null) LaunchedEffect(syncCooldownEndTime) {
                delay(syncCooldownEndTime - System.currentTimeMillis())
                onSyncCooldownEnd()
            }
        }
    }
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
}

/**
 * The consent screen as lowered code calls it (app.consent2.ConsentContentLambda, whose finish
 * action routes onward and whose close action only finishes, and the restart block
 * ConsentScreenContent), written from those callers on the stand-in composer: Finish and Close,
 * clicks that call onFinished and onClose.
 */
@Suppress("UNUSED_PARAMETER")
fun ConsentScreen(
    modifier: c0.p_2?, state: app.survey.SurveyState?, screenState: Int, onFinished: () -> Any?, onAccepted: (Any?, Any?) -> Any?,
    onClose: () -> Any?, webInterface: app.webview2.WebJsInterface?, analytics: analytics.AnalyticsLogger?, composer: Q.m_2, changed: Int,
) {
    val c = composer as Q.r_2
    c.emitClick("Finish", onFinished)
    c.emitClick("Close", onClose)
}

/** A list section as lowered code calls it (app.dispatch.ScopedInvoker kind 4), on the stand-in composer: its title, then each item. */
fun ListSection(title: String, items: List<*>, composer: Q.m_2, changed: Int) {
    val c = composer as Q.r_2
    c.emitText(title)
    items.forEach { c.emitText(it.toString()) }
}

/** A profile menu row as lowered code calls it (HomeActionLambda kind 2), on the stand-in composer: its label and text, the label clickable. */
@Suppress("UNUSED_PARAMETER")
fun ProfileMenuRow(item: ProfileMenuItem, onClick: M6.a_2, flag: Boolean, text: String, position: Int, composer: Q.m_2, changed: Int) {
    val label = I2.f_2.e0(composer, item.label)
    val c = composer as Q.r_2
    c.emitText(label)
    c.emitText(text)
    c.emitClick(label, onClick)
}
