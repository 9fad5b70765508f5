package com.ralrizo.settings.profile.ui

import android.content.Context
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.config.AppConfigManager

import app.settings.ui.AccountDetailsContent

import app.ui.OnboardingRenderer

@AndroidEntryPoint
class AccountDetailsActivity : ComponentActivity() {
    /**
     * Set by Hilt during onCreate, so it cannot be read in attachBaseContext.
     */
    @Inject
    lateinit var detailsRegistry: AppConfigManager

    /**
     * Runs before onCreate, so the wrapped language applies to every string AccountDetailsContent
     * resolves.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = OnboardingRenderer.localeOf(newBase)
        super.attachBaseContext(OnboardingRenderer.wrapContext(newBase, languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AccountDetailsContent(detailsRegistry)
        }
    }

}
