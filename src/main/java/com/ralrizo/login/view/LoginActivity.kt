/*
 * Hosts the login screen in Compose, wraps its context in a chosen language before attach, and
 * checks for an app update on every resume. Login data loads in a coroutine tied to the activity's
 * lifecycle, and each state it emits is written into loginState for the UI to observe. Update
 * actions are forwarded to the UpdateViewModel, and navigateToHome hands off to the home screen
 * and closes this activity.
 */
package com.ralrizo.login.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.config.LocalizedUrlBuilder
import app.consent3.IntegrityConfig
import app.consent3.PreferencesHolder
import app.consent3.PreferencesManager
import app.device.DeviceInfoCollector
import app.home.DispatchLambda2
import app.ui.OnboardingRenderer
import app.update2.UpdateViewModel
import app.webview2.EmailHelper
import app.popup.PopupType as NavigationType
import app.webview2.WebJsInterface
import analytics.AnalyticsLogger
import com.ralrizo.applogger.AppLogger
import javax.inject.Inject
import kotlinx.coroutines.launch
import login.BaseActivity
import login.LoginDataFetch
import androidx.compose.runtime.mutableStateOf
import com.ralrizo.platform.core.update.model.UpdateState
import login.LoadingState
import login.LoginScreen
import login.LoginViewState as LoginUiState

class LoginActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes for
     * as long as this activity lives.
     */
    val updateViewModel: UpdateViewModel by viewModels()

    /** What the login screen shows; refresh() loads it again. */
    val loginState = mutableStateOf<LoginUiState>(LoadingState)

    @Inject
    lateinit var playIntegrityManager: IntegrityConfig

    @Inject
    lateinit var emailHelper: EmailHelper

    @Inject
    lateinit var deviceInfoHelper: DeviceInfoCollector

    @Inject
    lateinit var webViewJavaScriptInterface: WebJsInterface


    @Inject
    lateinit var analyticsWrapper: AnalyticsLogger

    @Inject
    lateinit var preferenceManager: PreferencesManager

    @Inject
    lateinit var pageRouteManager: LocalizedUrlBuilder

    @Inject
    lateinit var migrationPreferenceManager: PreferencesHolder

    /**
     * The localized context is passed to super, so every resource this activity later resolves
     * uses the language code read from newBase rather than the device default.
     */
    override fun attachBaseContext(newBase: Context) {
        val langCode = OnboardingRenderer.getLanguageCode(newBase)
        val context = OnboardingRenderer.createLocalizedContext(newBase, langCode)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLogger.d("LoginActivity", "onCreate() started")

        // Resizing the window when the soft keyboard opens keeps the login inputs from being
        // hidden behind it.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        setContent {
            LoginScreen(this)
        }

    }

    override fun onResume() {
        super.onResume()

        // Check for updates when the activity resumes
        updateViewModel.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            DispatchLambda2(10, updateViewModel, this)(info)
        }

    }

    fun fetchLoginData(onStateChange: (LoginUiState) -> Unit) {

        // Running in lifecycleScope cancels the fetch when the activity is destroyed; the launched
        // coroutine's scope is passed on so work started by fetch belongs to it too.
        lifecycleScope.launch {

            LoginDataFetch(this@LoginActivity, onStateChange).fetch(this)
        }
    }

    /**
     * Every state the fetch reports replaces loginState, so repeated calls restart loading and the
     * last emitted state wins.
     */
    fun refresh() = fetchLoginData { loginState.value = it }

    fun startUpdate(state: UpdateState) = updateViewModel.startUpdate(this)

    fun dismissUpdateDialog() = updateViewModel.dismissUpdateDialog()

    fun navigateToHome(showPopup: Boolean, type: NavigationType) {
        // The target is named by a string, so nothing checks at compile time that this class
        // exists; type is sent as its enum name, so the receiver has to map it back.
        val intent = Intent().apply {
            setClassName(this@LoginActivity, "com.torvetia.dms.HomeActivity")
            putExtra("showPopup", showPopup)
            putExtra("type", type.name)
            putExtra("isLoginComplete", true)
            putExtra("points", "100")
        }
        startActivity(intent)
        // Finishing removes the login screen from the back stack, so pressing Back on home does
        // not return here.
        finish()
    }
}
