package app.settings.ui

import androidx.compose.runtime.MutableState
import app.webview2.EmailHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SupportEmailUpdater(
    private val source: EmailHelper?,
    private val output: MutableState<String>,
) {
    suspend fun update() {
        // Loading runs on the IO dispatcher. If it throws, the state keeps its old value.
        output.value = withContext(Dispatchers.IO) { SupportEmailLoader(source).load() }
    }
}
