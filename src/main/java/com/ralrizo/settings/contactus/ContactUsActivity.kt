/*
 * Hosts the contact-us Compose screen and hands it the injected AnalyticsLogger and EmailHelper.
 * In attachBaseContext the incoming context is replaced with one wrapped for a language code
 * before any activity code runs. The listener added in init is what sets the lateinit fields, so
 * it must have run before the content first reads them.
 */
package com.ralrizo.settings.contactus

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import dagger.hilt.android.AndroidEntryPoint
import app.home.ActivityInjector

import app.webview2.EmailHelper

import javax.inject.Inject

import app.ui.OnboardingRenderer

import analytics.AnalyticsLogger

@AndroidEntryPoint
class ContactUsActivity : b.n_2(), Y5.b_2<Any> {
    /** Set by ActivityInjector kind 11, which fills the fields below once. */
    @JvmField
    var injected = false

    private val componentManager by lazy { W5.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 11))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    @Inject
    lateinit var stateHolder: AnalyticsLogger

    @Inject
    lateinit var settingsRegistry: EmailHelper

    override fun attachBaseContext(newBase: Context) {
        val languageCode = OnboardingRenderer.localeOf(newBase)
        super.attachBaseContext(OnboardingRenderer.wrapContext(newBase, languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            // stateHolder is the AnalyticsLogger and settingsRegistry is the EmailHelper, whatever
            // their names suggest.
            ContactUsContent(
                analyticsLogger = stateHolder,
                emailHelper = settingsRegistry
            )
        }
    }
}
