/*
 * Shows a platform's connect flow full screen: onCreate reads the PlatformUiState from
 * "extra_platform" and an origin string, installs a back callback, and builds SyncStatusContent
 * from the platform, this activity and the origin. The content and the back callback both get the
 * activity itself. Through it they can reach the logger, the view model and finishWithResult. Any
 * result leaves through finishWithResult as RESULT_OK with a PlatformResult under "extra_result".
 */
package com.ralrizo.connection.webview.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import analytics.AnalyticsLogger
import app.connect.ui.ActivityStoreProvider
import app.connect.ui.AppConnectViewModel
import app.connect.ui.SyncStatusContent
import app.connect.ui.WebViewBackCallback
import com.ralrizo.connection.platforms.ui.model.PlatformUiState
import com.ralrizo.connection.webview.model.PlatformResult
import app.home.ActivityInjector
import javax.inject.Inject

/**
 * Full-screen surface for a platform whose connect flow runs in an embedded
 * web view. The outcome is returned as a [PlatformResult] in "extra_result".
 */
class WebViewActivity : b.n_2(), Y5.b_2<Any> {
    /** Set by ActivityInjector kind 8, which fills extras once. */
    @JvmField
    var contextInjected = false

    /** Set once a connect result is handled, so later results are ignored. */
    @JvmField
    var injected = false

    /**
     * Built on the first generatedComponent call and reused afterwards.
     */
    private val componentManager by lazy { W5.b_2(this) }

    init {
        // Registered in the constructor so that it is in place before the context becomes
        // available during super.onCreate.
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = m3.g_2.z(this, super.defaultViewModelProviderFactory)

    /**
     * Field injection; reading it before the injector has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var extras: AnalyticsLogger

    /** The content's name for the injected logger. */
    val analyticsWrapper: AnalyticsLogger get() = extras

    /**
     * Assigned only in setupBackHandling, so it stays unset when onCreate leaves early without a
     * platform.
     */
    private lateinit var backCallback: WebViewBackCallback

    /**
     * Created on first access, not at construction; the store, factory and extras each come from
     * ActivityStoreProvider with kind 1, 0 and 2 in that order.
     */
    internal val viewModel: AppConnectViewModel by ViewModelLazy(
        AppConnectViewModel::class,
        { ActivityStoreProvider(this, 1)() as ViewModelStore },
        { ActivityStoreProvider(this, 0)() as ViewModelProvider.Factory },
        { ActivityStoreProvider(this, 2)() as CreationExtras }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Panning keeps the focused input field visible above the keyboard without resizing the
        // layout.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        // Without a platform the activity finishes before any content or back handling exists, so
        // no result is set and the caller gets the default RESULT_CANCELED.
        val platform: PlatformUiState = intent.getParcelableExtra("extra_platform") ?: run {
            finish(); return
        }
        val origin: String = intent.getStringExtra("extra_origin") ?: "connect"
        setupBackHandling(platform, origin)
        setContent {
            SyncStatusContent(platform, this@WebViewActivity, origin)
        }
    }

    private fun setupBackHandling(platform: PlatformUiState, origin: String) {
        // The callback is enabled and tied to this activity's lifecycle, so the dispatcher drops
        // it when the activity is destroyed.
        backCallback = WebViewBackCallback(this, platform, origin)
        backCallback.isEnabled = true
        onBackPressedDispatcher.addCallback(
            this, backCallback
        )
    }

    companion object {

        /**
         * setResult runs before finish so that the caller receives the intent.
         */
        fun finishWithResult(activity: WebViewActivity, result: PlatformResult) {
            val data = Intent().putExtra("extra_result", result)
            activity.setResult(Activity.RESULT_OK, data)
            activity.finish()
        }
    }
}
