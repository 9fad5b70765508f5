package com.ralrizo.settings.profile.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import app.consent3.PreferencesManager
import app.home.ActivityInjector
import app.settings.ui.LanguageSelectionScreen
import app.ui.OnboardingRenderer

/**
 * The language picker, written from its callers: ActivityInjector kind 17 fills preferencesManager
 * once (guarded by injected) from the component that generatedComponent() gives;
 * LanguageSelectionScreen shows the picker; UiEventHandler kind 16 stores the chosen language and
 * restarts the app; LambdaDispatcher kind 28 closes this screen.
 */
class LanguageSelectionActivity : b.n_2(), Y5.b_2<Any> {
    @JvmField
    var injected = false

    lateinit var preferencesManager: PreferencesManager

    private val componentManager by lazy { W5.b_2(this) }

    init {
        // Registered before the activity receives a context, as the other injected activities do.
        addOnContextAvailableListener(ActivityInjector(this, 17))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun attachBaseContext(newBase: Context) {
        val languageCode = OnboardingRenderer.localeOf(newBase)
        super.attachBaseContext(OnboardingRenderer.wrapContext(newBase, languageCode))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Kind 1 wraps the picker (kind 0) in the app theme.
        @Suppress("UNCHECKED_CAST")
        setContent(content = LanguageSelectionScreen(this, 1) as @Composable () -> Unit)
    }
}
