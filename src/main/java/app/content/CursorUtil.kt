package app.content

import app.webview2.WebJsInterface

/**
 * The platform list's form (lowered), written from its caller (app.ui.platform2.PlatformListContent):
 * it shows the title and the loading, error and count values it is handed, and a button for each
 * callback; onAction is handed the error text.
 */
object CursorUtil {
    @JvmStatic
    fun b(
        modifier: Any?,
        title: String,
        clickHandler: WebJsInterface,
        onEvent: () -> Unit,
        onDismiss: () -> Unit,
        onAction: (Any?) -> Unit,
        onEdit: () -> Unit,
        loading: Any?,
        error: Any?,
        count: Any?,
        first: Any?,
        second: Any?,
        enabled: Boolean,
        composer: Q.m_2,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val composerImpl = composer as Q.r_2
        composerImpl.emitText(title)
        listOf(loading, error, count).filterNotNull().forEach { composerImpl.emitText(it.toString()) }
        composerImpl.emitClick("Event") { onEvent() }
        composerImpl.emitClick("Dismiss") { onDismiss() }
        composerImpl.emitClick("Action") { onAction(error?.toString() ?: "") }
        composerImpl.emitClick("Edit") { onEdit() }
    }
}
