package app.ui

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.config.model.LegalDocument
import app.consent2.AcceptAndAdvanceAction
import app.consent2.SetStepIndexCoroutine
import app.consent2.TrackNavigationCoroutine
import com.ralrizo.onboarding.R
import com.ralrizo.onboarding.ui.view.DataCollectionConsentActivity
import com.ralrizo.settings.profile.model.ProfileMenuItem
import kotlinx.coroutines.CoroutineScope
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
 * The consent screen as lowered code calls it (app.consent2.ConsentContentLambda and the restart block
 * ConsentScreenContent): one legal document a page from page screenState on, its title, the document
 * in a web view and Accept, drawn with Compose's own composer, which the stand-in works for. Accept
 * runs AcceptAndAdvanceAction: it logs, hands the page's document and position to onAccepted (which
 * stores the acceptance) and moves on, or after the last page calls onFinished. The flow's state is
 * the activity's when none is handed in.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ConsentScreen(
    modifier: c0.p_2?, state: app.survey.SurveyState?, screenState: Int, onFinished: () -> Any?, onAccepted: (Any?, Any?) -> Any?,
    onClose: () -> Any?, webInterface: app.webview2.WebJsInterface?, analytics: analytics.AnalyticsLogger?, composer: Q.m_2, changed: Int,
) {
    val content: @Composable () -> Unit = {
        val activity = LocalContext.current as DataCollectionConsentActivity
        val flow = state ?: activity.viewModel
        val tracker = analytics ?: activity.analyticsWrapper
        val pages = remember { mutableStateOf(flow.pages.value as List<LegalDocument>) }
        val index = flow.currentIndex.collectAsState()
        val currentIndex = remember { mutableStateOf(screenState) }
        currentIndex.value = index.value as Int
        LaunchedEffect(screenState, block = SetStepIndexCoroutine(flow, screenState, null) as suspend CoroutineScope.() -> Unit)
        val document = pages.value[currentIndex.value]
        // Each page shown is logged as a page view with its document's version.
        val pageShown = remember { mutableStateOf(false) }
        LaunchedEffect(
            currentIndex.value,
            block = TrackNavigationCoroutine(tracker, document, pageShown, currentIndex, null) as suspend CoroutineScope.() -> Unit,
        )
        Column {
            Text(document.title)
            AndroidView(
                factory = { WebView(it) },
                update = { it.loadUrl(document.url) },
                modifier = Modifier.weight(1f).fillMaxWidth(),
            )
            Button(
                onClick = { AcceptAndAdvanceAction(tracker, document, onAccepted, pages, flow, onFinished, currentIndex).invoke() },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.accept))
            }
        }
    }
    (content as (Composer, Int) -> Unit)((composer as Q.r_2).real, 0)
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
