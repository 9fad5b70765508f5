package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.text.DateFormat
import java.util.Date

/**
 * The profile's sync status, written from its two lowered callers in its plainest form: the last
 * sync time and the cooldown's end (when set), a Sync button and a Sync cooldown end button. With
 * the stand-in composer it emits them; with Compose's own it draws them in the given modifier.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SyncStatus(
    lastSyncTime: Long?, onSyncClick: () -> Any?, isSyncing: Boolean, modifier: Any?, stateValue: Int,
    syncCooldownEndTime: Long?, onSyncCooldownEnd: () -> Any?, composer: Any, changed: Int,
) {
    val times = listOfNotNull(lastSyncTime, syncCooldownEndTime).map { DateFormat.getDateTimeInstance().format(Date(it)) }
    if (composer is Q.r_2) {
        times.forEach(composer::emitText)
        composer.emitClick("Sync", onSyncClick)
        composer.emitClick("Sync cooldown end", onSyncCooldownEnd)
        return
    }
    val content: @Composable () -> Unit = {
        Column(modifier as? Modifier ?: Modifier) {
            times.forEach { Text(it) }
            Button({ onSyncClick() }) { Text("Sync") }
            Button({ onSyncCooldownEnd() }) { Text("Sync cooldown end") }
        }
    }
    (content as (Composer, Int) -> Unit)(composer as Composer, 0)
}
