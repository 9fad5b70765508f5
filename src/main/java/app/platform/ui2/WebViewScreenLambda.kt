/*
 * Backs two screens with one function, picked by kind from the constructor used. Kind 0 fills a
 * ListScope with the platform list: an optional header, spacers, an accounts summary, a banner
 * when every account is connected, keyed rows for connected and available platforms, and an
 * optional footer. Kind 1 takes a Context and creates a WebView, publishes it through
 * webViewState, configures cookies and settings, attaches login clients and loads the state's
 * loginUrl, then returns the view. The same fields hold different types per kind and are cast back
 * in invoke, so each must match the constructor that set kind.
 */
package app.platform.ui2

import android.content.Context
import android.os.Build
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.ralrizo.applogger.AppLogger
import com.ralrizo.connection.platforms.domain.model.ConnectedPlatformAccounts
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import Y.c_2 as ComposableBlock
import keys.ItemKeys
import z.f_2 as ListContent
import z.p_2 as ListScope
import listitems.HeaderContent
import app.home.SettingsLambda as AccountsSummaryContent
import lists.ListContentType as ContentTypes
import platformitems.FooterContent
import app.home.PlatformApis
import platforms.PlatformListModel
import platforms.PlatformListState
import androidx.compose.runtime.MutableState
import session.SessionHandle
import textui.KeyLambda
import weblogin.LoginCallbacks
import weblogin.LoginChromeClient
import app.connect.ui.LoginWebViewClient

/**
 * Fields are typed Any because the two constructors store unrelated types in them; invoke casts
 * each one back according to kind.
 */
class WebViewScreenLambda : Function1<Any?, Any?> {
    val kind: Int
    val uiState: Any
    val webViewState: Any
    val context: Any
    val connectionState: Any
    val sessionState: Any
    val callbacks: Any
    val onEvent: Function1<Any?, Any?>

    /**
     * Sets kind 1, where the holders are MutableStates that the WebView code and its clients write
     * into.
     */
    constructor(
        onEvent: Function1<Any?, Any?>,
        webViewState: MutableState<Any?>,
        context: MutableState<Any?>,
        connectionState: MutableState<Any?>,
        sessionState: MutableState<Any?>,
        uiState: PlatformUiState,
        callbacks: LoginCallbacks
    ) {
        kind = 1
        this.uiState = uiState
        this.webViewState = webViewState
        this.context = context
        this.connectionState = connectionState
        this.sessionState = sessionState
        this.callbacks = callbacks
        this.onEvent = onEvent
    }

    /**
     * Sets kind 0, where webViewState is a PlatformListModel, context a Context and
     * connectionState a ResultLauncher.
     */
    constructor(
        uiState: PlatformListState,
        webViewState: PlatformListModel,
        context: Context,
        connectionState: ResultLauncher,
        onEvent: Function1<Any?, Any?>,
        sessionState: SessionHandle,
        callbacks: Function0<*>
    ) {
        kind = 0
        this.uiState = uiState
        this.webViewState = webViewState
        this.context = context
        this.connectionState = connectionState
        this.onEvent = onEvent
        this.sessionState = sessionState
        this.callbacks = callbacks
    }

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                // Builds the platform list content.
                val listScope = obj as ListScope
                val state = this.uiState as PlatformListState
                // The header, which receives callbacks as its close action, appears only when the
                // state is not restricted.
                if (!state.isRestricted) {
                    val onClose = this.callbacks as Function0<*>
                    val header = HeaderContent(1, state, onClose)
                    ListScope.item(listScope, null, ComposableBlock(1668516266, header, true), 3)
                }
                ListScope.item(listScope, null, ListSpacers.top, 3)
                val accounts: ConnectedPlatformAccounts = state.accounts
                val summary = AccountsSummaryContent(accounts, 2)
                ListScope.item(listScope, null, ComposableBlock(-1599828858, summary, true), 3)
                // The banner needs every account connected and at least one account: 3 of 3 shows
                // it, while 2 of 3 or 0 of 0 does not.
                if (accounts.connectedAccounts == accounts.totalAccounts && accounts.totalAccounts > 0) {
                    val status = state.statusValue.toString()
                    val banner = HeaderContent(2, status, accounts)
                    ListScope.item(listScope, null, ComposableBlock(163215270, banner, true), 3)
                }
                val model = this.webViewState as PlatformListModel
                val connectedKey = KeyLambda(15)
                val connected = state.connectedPlatforms
                val connectedCount = connected.size
                // Each section builds its own ItemKeys and ContentTypes over its list, and the
                // count passed to items is that list's size.
                val connectedKeys = ItemKeys(26, connectedKey, connected)
                val connectedTypes = ContentTypes(connected, 1)
                val ctx = this.context as Context
                val launcher = this.connectionState as ResultLauncher
                val connectedRows = ConnectedPlatformRows(connected, model.actions, this.onEvent, ctx, launcher)
                val listContent = listScope as ListContent
                listContent.items(connectedCount, connectedKeys, connectedTypes, ComposableBlock(-632812321, connectedRows, true))
                val availableKey = KeyLambda(14)
                val available = state.availablePlatforms
                val availableCount = available.size
                val availableKeys = ItemKeys(27, availableKey, available)
                val availableTypes = ContentTypes(available, 2)
                val restricted = state.isRestricted
                val session = this.sessionState as SessionHandle
                // Available rows, unlike connected rows, also get the restricted flag and the
                // session handle.
                val availableRows = AvailablePlatformRows(available, model.actions, this.onEvent, ctx, launcher, restricted, session)
                listContent.items(availableCount, availableKeys, availableTypes, ComposableBlock(-632812321, availableRows, true))
                // The footer shows when either list has entries; with both empty it is left out.
                if (state.allPlatforms.isNotEmpty() || connected.isNotEmpty()) {
                    val footer = FooterContent(state, model.actions, ctx, launcher, 3)
                    ListScope.item(listScope, null, ComposableBlock(-1646792919, footer, true), 3)
                }
                // The bottom spacer is always added last.
                ListScope.item(listScope, null, ListSpacers.bottom, 3)
                return Unit
            }
            else -> {
                // Creates and configures the login WebView.
                val context = obj
                // In kind 1, obj must be a Context; anything else throws ClassCastException.
                val webView = WebView(context as Context)
                AppLogger.d("WebView", "WebView created with context: $context")
                (this.webViewState as MutableState<Any?>).value = webView
                // 0 is View.VISIBLE.
                webView.visibility = 0
                AppLogger.d("WebView", "WebView visibility set to VISIBLE")

                val cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                // This setting takes the view, so third-party cookies are accepted for this
                // WebView only.
                cookieManager.setAcceptThirdPartyCookies(webView, true)

                val webSettings: WebSettings = webView.settings
                // JavaScript and DOM storage are on for the login page, while the database setting
                // below is off.
                webSettings.javaScriptEnabled = true
                webSettings.domStorageEnabled = true
                // Security: disable file/content access to prevent local resource exfiltration
                webSettings.setAllowFileAccess(false)
                webSettings.setAllowContentAccess(false)
                webSettings.setAllowFileAccessFromFileURLs(false)
                webSettings.setAllowUniversalAccessFromFileURLs(false)
                // Mixed content: never allow
                webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                webSettings.setSupportZoom(true)
                webSettings.builtInZoomControls = true
                webSettings.displayZoomControls = false
                // Wide viewport with overview mode lays the page out at its own width and zooms
                // out to fit the screen.
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                // A textZoom of 100 percent keeps text at its normal size.
                webSettings.textZoom = 100
                webSettings.databaseEnabled = false
                webSettings.setGeolocationEnabled(false)
                webSettings.loadsImagesAutomatically = true
                // Media may start playing without a user gesture.
                webSettings.mediaPlaybackRequiresUserGesture = false
                // From API 33 dark mode is turned off through PlatformApis. Older versions use
                // setForceDark, where 0 is FORCE_DARK_OFF.
                if (Build.VERSION.SDK_INT >= 33) {
                    PlatformApis.disableAlgorithmicDarkening(webSettings)
                } else {
                    @Suppress("DEPRECATION")
                    webSettings.setForceDark(0)
                }
                webView.setBackgroundColor(-1)

                // -1 is MATCH_PARENT, so the view fills its parent in both directions.
                webView.layoutParams = ViewGroup.LayoutParams(-1, -1)

                AppLogger.d("WebView", "WebView settings configured, about to load URL")

                // Both clients are attached before loadUrl so that the first navigation already
                // goes through them; the web client shares the same state holders, callbacks, ui
                // state and onEvent.
                webView.webViewClient = LoginWebViewClient(
                    this.context as MutableState<Any?>,
                    this.connectionState as MutableState<Any?>,
                    this.sessionState as MutableState<Any?>,
                    this.callbacks as LoginCallbacks,
                    this.uiState as PlatformUiState,
                    this.onEvent
                )
                webView.webChromeClient = LoginChromeClient(
                    this.context as MutableState<Any?>,
                    this.sessionState as MutableState<Any?>
                )

                val url = (this.uiState as PlatformUiState).loginUrl
                AppLogger.d("WebView", "Loading URL: $url")
                // A loadUrl failure is only logged, and the WebView is still returned.
                try {
                    webView.loadUrl(url)
                    AppLogger.d("WebView", "loadUrl called successfully")
                } catch (e: Exception) {
                    AppLogger.e("WebView", "Error calling loadUrl: ${e.message}")
                }
                return webView
            }
        }
    }
}
