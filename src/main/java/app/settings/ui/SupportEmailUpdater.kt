package app.settings.ui

import androidx.compose.runtime.MutableState
import app.webview2.EmailHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The contact screen's support-email effect (renderContactSupport runs it as a LaunchedEffect,
 * built with its continuation slot empty).
 */
class SupportEmailUpdater(
    private val source: EmailHelper?,
    private val output: MutableState<in String>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        // Loading runs on the IO dispatcher. If it throws, the state keeps its old value.
        output.value = withContext(Dispatchers.IO) { SupportEmailLoader(source).load() }
    }
}
