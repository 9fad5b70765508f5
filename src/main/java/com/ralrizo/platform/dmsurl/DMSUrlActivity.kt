/*
 * Shows a Compose screen for a URL. It reads the title, URL and link-handling flag from the
 * launching intent and hands them, with this activity, to DMSUrlContent.
 */
package com.ralrizo.platform.dmsurl

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import app.ui.platform2.BaseComposeActivity
import app.ui.platform2.DMSUrlContent
import app.webview2.EmailHelper
import app.webview2.WebJsInterface
import javax.inject.Inject

class DMSUrlActivity : BaseComposeActivity() {
    @Inject lateinit var emailHelper: EmailHelper
    @Inject lateinit var webViewJavaScriptInterface: WebJsInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pans the window so the focused field stays visible when the keyboard is shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Absent extras fall back to defaults: the title becomes "DMS", the URL becomes an empty
        // string, and links open in the same web view.
        val title = intent.getStringExtra("title") ?: "DMS"
        val url = intent.getStringExtra("url") ?: ""
        val openLinksInSameWebView = intent.getBooleanExtra("openLinksInSameWebView", true)

        setContent {
            DMSUrlContent(
                title,
                url,
                this@DMSUrlActivity,
                openLinksInSameWebView
            )
        }
    }

}
