package com.ralrizo.settings.profile.ui

import android.content.Context
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.profile2.ProfileViewModel

import app.settings.ui.AboutUsScreen

import features.FeatureRegistry

import app.ui.OnboardingRenderer

@AndroidEntryPoint
class AboutUsActivity : ComponentActivity() {
    @Inject
    lateinit var featureRegistry: FeatureRegistry

    /**
     * Created lazily on first read inside setContent, and kept across configuration changes
     * through this activity's ViewModelStore.
     */
    private val viewModel: ProfileViewModel by viewModels()

    /**
     * Must wrap here, before resources load, so AboutUsScreen reads strings in the language from
     * OnboardingRenderer.localeOf.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = OnboardingRenderer.localeOf(newBase)
        super.attachBaseContext(OnboardingRenderer.wrapContext(newBase, languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            AboutUsScreen(viewModel = viewModel, registry = featureRegistry)
        }
    }

}
