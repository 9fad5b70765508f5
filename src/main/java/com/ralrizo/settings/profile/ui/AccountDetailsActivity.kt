/*
 * Shows the account details screen in a context wrapped for the language code that
 * OnboardingRenderer reports for the incoming context. The listener added in init injects
 * detailsRegistry, an AppConfigManager. onCreate enables edge-to-edge drawing. It then passes
 * Y.c_2 the key -1 and the screen that AccountDetailsContent builds for this activity, casts the
 * result to a composable and sets it as the content.
 */
package com.ralrizo.settings.profile.ui

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import app.home.ActivityInjector

import javax.inject.Inject

import app.config.AppConfigManager

import app.settings.ui.AccountDetailsContent

import app.ui.OnboardingRenderer

@AndroidEntryPoint
class AccountDetailsActivity : b.n_2(), Y5.b_2<Any> {
    /** Set by ActivityInjector kind 16, which fills the fields below once. */
    @JvmField
    var injected = false

    private val componentManager by lazy { W5.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 16))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = m3.g_2.z(this, super.defaultViewModelProviderFactory)

    @Inject
    lateinit var detailsRegistry: AppConfigManager

    override fun attachBaseContext(newBase: Context) {
        val languageCode = OnboardingRenderer.localeOf(newBase)
        // Wrapping here, before the activity is created, means every resource lookup through this
        // activity goes through the context returned by wrapContext.
        super.attachBaseContext(OnboardingRenderer.wrapContext(newBase, languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Kind 1 wraps the account details screen (kind 0); the holder hands the lowered code its composer.
        @Suppress("UNCHECKED_CAST")
        setContent(content = Y.c_2(-1, AccountDetailsContent(this, 1)) as @Composable () -> Unit)
    }

}
