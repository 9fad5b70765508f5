/*
 * Supplies one of a WebViewActivity's view-model pieces on each call, chosen by kind: its factory,
 * its store, or its creation extras.
 */
package app.connect.ui

import com.ralrizo.connection.webview.view.WebViewActivity

class ActivityStoreProvider(
    private val activity: WebViewActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
