/*
 * Hosts the About Us Compose screen in a context wrapped for the language code from
 * OnboardingRenderer. The listener added in init injects featureRegistry. profileViewModel is
 * built through the factory that m3.g_2.z returns. onCreate turns on edge-to-edge drawing. It then
 * casts the object that AboutUsScreen builds from this activity to a composable and sets that as
 * the content.
 */
package com.ralrizo.settings.profile.ui

import android.content.Context
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint
import app.home.ActivityInjector

import javax.inject.Inject

import app.profile2.ProfileViewModel

import app.settings.ui.AboutUsScreen

import feature.FeatureRegistry

import app.ui.OnboardingRenderer

@AndroidEntryPoint
class AboutUsActivity : b.n_2(), Y5.b_2<Any> {
    /** Set by ActivityInjector kind 15, which fills the fields below once. */
    @JvmField
    var injected = false

    private val componentManager by lazy { W5.b_2(this) }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 15))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Every read passes this activity and the default factory to m3.g_2.z, and viewModels() uses
     * whatever that call returns.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = m3.g_2.z(this, super.defaultViewModelProviderFactory)

    @Inject
    lateinit var featureRegistry: FeatureRegistry

    /**
     * Lazy, so the view model is only created on first read, and reading it before the activity is
     * attached to its application fails.
     */
    val profileViewModel: ProfileViewModel by viewModels()

    override fun attachBaseContext(newBase: Context) {
        val languageCode = OnboardingRenderer.localeOf(newBase)
        super.attachBaseContext(OnboardingRenderer.wrapContext(newBase, languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Kind 1 wraps the About Us menu (kind 0) in the app theme.
        @Suppress("UNCHECKED_CAST")
        setContent(content = AboutUsScreen(this, 1) as @Composable () -> Unit)
    }

}
