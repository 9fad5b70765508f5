package com.torvetia.dms.deeplink

import analytics.AnalyticsLogger
import android.content.Intent
import android.os.Bundle
import app.consent3.PreferencesManager
import app.home.ActivityInjector
import com.torvetia.dms.HomeActivity
import com.torvetia.dms.SplashActivity
import javax.inject.Inject

/**
 * Entry for a link into the app, written from ActivityInjector kind 4 (which injects the fields
 * below): it opens the app as a notification tap does (NotificationHelper), HomeActivity when
 * logged in, else SplashActivity, and hands the link's query parameters on in "deep_link_params"
 * (read back by PlatformApis.getDeepLinkParams). It shows nothing itself.
 */
class DeepLinkActivity : b.n_2(), Y5.b_2<Any> {
    /** Set by ActivityInjector kind 4, which fills the fields below once. */
    @JvmField
    var injected = false

    private val componentManager by lazy { W5.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var analyticsWrapper: AnalyticsLogger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val params = HashMap<String, String>()
        intent.data?.takeIf { it.isHierarchical }?.let { uri ->
            uri.queryParameterNames.forEach { name -> uri.getQueryParameter(name)?.let { params[name] = it } }
        }
        val isLoggedIn = preferencesManager.prefs.getBoolean("is_logged_in", false)
        val target = if (isLoggedIn) HomeActivity::class.java else SplashActivity::class.java
        startActivity(Intent(this, target).putExtra("deep_link_params", params))
        finish()
    }
}
